/*
 * Dispatches each command from the info list screen by asking that screen which command it is,
 * then calling the matching action on the same screen. The checks run in a fixed order and the
 * first match wins, so a command that passes two tests only reaches the earlier branch.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Routes the info list commands, in command order, to the matching list actions. Delete only
 * asks for confirmation. Other commands are ignored.
 */
public final class MenuCommandListener implements CommandListener
{
    /**
     * Both the command tests and the actions live on this one screen, which is set once in the
     * constructor.
     */
    private InfoListScreen screen;

    public MenuCommandListener(InfoListScreen screen)
    {
        this.screen = screen;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if(screen.isBackCommand(command))
        {
            screen.goBack();
        }
        else if(screen.isAddCommand(command))
        {
            screen.showAddScreen();
        }
        else if(screen.isSearchCommand(command))
        {
            screen.showSearchScreen();
        }
        else if(screen.isViewCommand(command))
        {
            screen.viewInfo();
        }
        else if(screen.isEditCommand(command))
        {
            screen.editInfo();
        }
        else if(screen.isDeleteCommand(command))
        {
            screen.confirmDelete();
        }
        else if(screen.isUpdateCommand(command))
        {
            screen.downloadInfos();
        }
    }
}
