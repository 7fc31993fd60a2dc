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
		if(this.menuHandler.isLoadCommand(command))
		{
			this.menuHandler.load();
		}
		else if(this.menuHandler.isSaveCommand(command))
		{
			this.menuHandler.save();
		}
		else if(this.menuHandler.isClearCommand(command))
		{
			this.menuHandler.clear();
		}
		else if(this.menuHandler.isExportCommand(command))
		{
			this.menuHandler.export();
		}
		else if(this.menuHandler.isImportCommand(command))
		{
			this.menuHandler.importData();
		}
		else if(this.menuHandler.isSyncCommand(command))
		{
			this.menuHandler.sync();
		}
	}
}
