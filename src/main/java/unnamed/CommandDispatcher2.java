/*
 * Routes commands to a cost list screen by asking it which command arrived: Ok saves the costs,
 * add-cost opens the cost form, and delete removes the selection; any other command is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class CommandDispatcher2 implements CommandListener {
	private CostListScreen target;

	public CommandDispatcher2(final CostListScreen parent) {
		this.target = parent;
	}

	public final void commandAction(final Command command, final Displayable d) {
		if (this.target.isOkCommand(command)) {
			this.target.saveCosts();
		}
		else if (this.target.isAddCostCommand(command)) {
			this.target.openCostForm();
		}
		else if (this.target.isDeleteCommand(command)) {
			this.target.deleteSelected();
		}
	}
}
