/*
 * Base command listener that keeps the controller given at construction for subclasses; its own
 * commandAction ignores every command.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class BaseCommandListener implements CommandListener {

	protected CommandController controller;
	
	public BaseCommandListener(CommandController listenerController) {
		this.controller = listenerController;
	}

	public void commandAction(Command command, Displayable screen) {
	}

}
