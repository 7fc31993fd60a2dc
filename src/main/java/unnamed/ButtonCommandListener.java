/*
 * Dispatches commands for a WelcomeForm: the OK command triggers onOk, the exit command triggers
 * onExit, and any other command is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class ButtonCommandListener implements CommandListener {

	private WelcomeForm form;
	
	public ButtonCommandListener(WelcomeForm form)
	{
		this.form = form;
	}
	
	public final void commandAction(Command command, Displayable screen) 
	{
	
		if (form.isOkCommand(command)){
			form.onOk();
			return;
		}
		
		else if (form.isExitCommand(command)){
			form.onExit();
		}
		
	}
}
