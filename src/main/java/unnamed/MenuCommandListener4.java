/*
 * Routes soft-key commands from an info results list back to that list. Back, Delete, Edit and
 * View are tested in that order, and any other command is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class MenuCommandListener4 implements CommandListener
{
    private InfoResultsList menu;

    public MenuCommandListener4(InfoResultsList menu)
    {
        this.menu = menu;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if(menu.isBackCommand(command))
        {
            menu.backToMain();
        }
        else if(menu.isDeleteCommand(command))
        {
            menu.confirmDelete();
        }
        else if(menu.isEditCommand(command))
        {
            menu.editInfo();
        }
        else if(menu.isViewCommand(command))
        {
            menu.viewInfo();
        }
    }
}
