package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class ToolbarCommandListener implements CommandListener {

	private TimezoneList actions;
	
	public ToolbarCommandListener(TimezoneList controller){
		this.actions = controller;
	}
	
	/**
	 * Back cancels, view-all shows every timezone, and OK confirms. The checks run in this order,
	 * and any other command is ignored.
	 */
	public final void commandAction(Command command, Displayable screen) 
	{
		if (actions.isBackCommand(command)){
			actions.cancelSelection();
			return;
		}
		
		else if (actions.isViewAllCommand(command)){
			actions.showAllTimezones();
			return;
		}
		
		else if (actions.isOkCommand(command)){
			actions.confirmSelection();
		}
		
	}
}
