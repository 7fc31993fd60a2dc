package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 *		@description	Used to handle the commands on the menu items.
 */

public final class MenuCommandListener3 implements CommandListener
{
	//Data storage
	private DataStore menuHandler;

	//Basic methods
	public MenuCommandListener3(DataStore menuHandler)
	{
		this.menuHandler = menuHandler;
	}

	//Extended method
	public final void commandAction(Command command, Displayable action)
	{
		// Checks run in this order and the first match wins; a command that matches none is
		// ignored.
		if(this.menuHandler.isBackCommand(command))
		{
			this.menuHandler.goBack();
		}
		else if(this.menuHandler.isAddCommand(command))
		{
			this.menuHandler.openAddTask();
		}
		else if(this.menuHandler.isViewCommand(command))
		{
			this.menuHandler.openViewTask();
		}
		else if(this.menuHandler.isEditCommand(command))
		{
			this.menuHandler.openEditTask();
		}
		else if(this.menuHandler.isDeleteCommand(command))
		{
			this.menuHandler.openDeleteTask();
		}
		else if(this.menuHandler.isChangeDateCommand(command))
		{
			this.menuHandler.openChangeDate();
		}
	}
}
