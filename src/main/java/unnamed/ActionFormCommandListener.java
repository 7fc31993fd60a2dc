/*
 * Routes commands from a ConfirmForm screen: the yes command calls onYes, the no command calls
 * onNo, and any other command is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

public final class ActionFormCommandListener extends BaseCommandListener {

	public ActionFormCommandListener(ConfirmForm form) {
		super(form);
	}

	public final void commandAction(Command command, Displayable displayable) {
		
		// controller holds the ConfirmForm given to the constructor.
		ConfirmForm actionForm = (ConfirmForm) controller;

		if (actionForm.isYesCommand(command)) {
			actionForm.onYes();
			return;
		} else if (actionForm.isNoCommand(command)) {
			actionForm.onNo();
		}

	}

}
