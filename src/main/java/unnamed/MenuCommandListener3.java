/*
 * Sends each command from a menu to a DataStore action. The DataStore decides which command a
 * Command object is, and this listener calls the matching open or back method.
 */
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
	private DataStore dataStore;

	//Basic methods
	public MenuCommandListener3(DataStore dataStore)
	{
		this.dataStore = dataStore;
	}

	//Extended method
	public final void commandAction(Command command, Displayable displayable)
	{
		// The checks run in a fixed order and only the first match acts. A command that matches
		// none of them is ignored.
		if(this.dataStore.isBackCommand(command))
		{
			this.dataStore.goBack();
		}
		else if(this.dataStore.isAddCommand(command))
		{
			this.dataStore.openAddTask();
		}
		else if(this.dataStore.isViewCommand(command))
		{
			this.dataStore.openViewTask();
		}
		else if(this.dataStore.isEditCommand(command))
		{
			this.dataStore.openEditTask();
		}
		else if(this.dataStore.isDeleteCommand(command))
		{
			this.dataStore.openDeleteTask();
		}
		else if(this.dataStore.isChangeDateCommand(command))
		{
			this.dataStore.openChangeDate();
		}
	}
}
