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
    private TextBoxScreen database;

    public DatabaseCommandListener(TextBoxScreen database)
    {
        this.database = database;
    }

    public void commandAction(Command action, Displayable source) 
    {
        if(this.database.isBackCommand(action))
        {
            this.database.onBack();
        }
        else if(this.database.isOkCommand(action))
        {
            this.database.onOk();
        }
    }
}
