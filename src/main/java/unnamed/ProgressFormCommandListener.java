/*
 * Forwards the progress form's cancel command to its cancelWork method; every other command is
 * ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class ProgressFormCommandListener implements CommandListener
{
    private ProgressForm form;

    public ProgressFormCommandListener(ProgressForm form)
    {
        this.form = form;
    }

    public void commandAction(Command command, Displayable displayable)
    {
        if(this.form.isCancelCommand(command))
        {
            this.form.cancelWork();
        }
    }
}
