package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Routes screen commands to the TextBoxScreen. Back is checked before OK, and any other command is
 * ignored.
 */
public final class DatabaseCommandListener implements CommandListener
{
    private TextBoxScreen screen;

    public DatabaseCommandListener(TextBoxScreen screen)
    {
        this.screen = screen;
    }

    public void commandAction(Command command, Displayable displayable) 
    {
        if(this.screen.isBackCommand(command))
        {
            this.screen.onBack();
        }
        else if(this.screen.isOkCommand(command))
        {
            this.screen.onOk();
        }
    }
}
