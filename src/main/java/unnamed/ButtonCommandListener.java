package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class ButtonCommandListener implements CommandListener {

	private WelcomeForm actions;
	
	public ButtonCommandListener(WelcomeForm controller)
	{
		this.actions = controller;
	}
	
	/**
	 * OK and Exit are forwarded to WelcomeForm. Any other command does nothing.
	 */
	public final void commandAction(Command command, Displayable screen) 
	{
	
		if (actions.isOkCommand(command)){
			actions.onOk();
			return;
		}
		
		else if (actions.isExitCommand(command)){
			actions.onExit();
		}
		
	}
}
