/*
 * Sends a BaseFormScreen's commands back to that screen. OK calls onOk, back calls onBack, and any
 * other command is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class MainCommandListener implements CommandListener
{
    private BaseFormScreen handler;

    public MainCommandListener(final BaseFormScreen handler)
    {
        this.handler = handler;
    }

    public final void commandAction(final Command c, final Displayable d)
    {
        if(this.handler.isOkCommand(c))
        {
            this.handler.onOk();
        }
        else if(this.handler.isBackCommand(c))
        {
            this.handler.onBack();
        }
    }
}
