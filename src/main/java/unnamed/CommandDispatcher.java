/*
 * Routes commands from a screen to its details form, which both identifies each command and
 * handles it.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class CommandDispatcher implements CommandListener {

	private InfoDetailsForm owner;

	public CommandDispatcher(InfoDetailsForm owner) {
		this.owner = owner;
	}
	
	public final void commandAction(Command command, Displayable display) {
		// Back is checked first, and a command matching neither test does nothing.
		if (owner.isBackCommand(command)) {
			owner.onBack();
		} else if (owner.isEditCommand(command)) {
			owner.onEdit();
		}

	}
}
