package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Only the cancel command reaches the form. All other commands are ignored.
 */
public final class ProgressFormCommandListener implements CommandListener
{
    private ProgressForm source;

    public ProgressFormCommandListener(ProgressForm source)
    {
        this.source = source;
    }

    public void commandAction(Command action, Displayable target)
    {
        if(this.source.isCancelCommand(action))
        {
            this.source.cancelWork();
        }
    }
}
