/*
 * Forwards commands from a news view form: the form's back command calls goBack, its delete
 * command calls deleteNews, and any other command is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class BackCommandListener implements CommandListener {
	private NewsViewForm target;

	public BackCommandListener(final NewsViewForm parent) {
		this.target = parent;
	}

	public final void commandAction(final Command command, final Displayable d) {
		if (this.target.isBackCommand(command)) {
			this.target.goBack();
		}
		else if (this.target.isDeleteCommand(command)) {
			this.target.deleteNews();
		}
	}
}
