package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Routes the news list commands: Back to goBack and View, which is also the select command, to
 * openSelected. Other commands are ignored.
 */
public final class MenuCommandListener2 implements CommandListener
{
    private NewsListScreen screen;

    public MenuCommandListener2(NewsListScreen screen)
    {
        this.screen = screen;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if(screen.isBackCommand(command))
        {
            screen.goBack();
        }
        else if(screen.isViewCommand(command))
        {
            screen.openSelected();
        }
    }
}
