/*
 * Maps commands on a TimezoneList to its actions: Back cancels the selection, view-all calls
 * showAllTimezones, and OK confirms the selection; other commands are ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class ToolbarCommandListener implements CommandListener {

	private TimezoneList list;
	
	public ToolbarCommandListener(TimezoneList list){
		this.list = list;
	}
	
	public final void commandAction(Command command, Displayable screen) 
	{
		if (list.isBackCommand(command)){
			list.cancelSelection();
			return;
		}
		
		else if (list.isViewAllCommand(command)){
			list.showAllTimezones();
			return;
		}
		
		else if (list.isOkCommand(command)){
			list.confirmSelection();
		}
		
	}
}
