package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Routes the search form commands: Back to returnToParent, Search to search and Reset to
 * clearFields. Other commands are ignored.
 */
public final class ScreenCommandListener2 implements CommandListener
{
    private SearchForm screen;

    public ScreenCommandListener2(SearchForm screen)
    {
        this.screen = screen;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if(screen.isBackCommand(command))
        {
            screen.returnToParent();
        }
        else if(screen.isSearchCommand(command))
        {
            screen.search();
        }
        else if(screen.isResetCommand(command))
        {
            screen.clearFields();
        }
    }
}
