/*
 * Sends the commands of a delete-confirmation screen back to the DeleteTaskForm that owns it.
 * Cancel goes to onCancel, delete goes to onDelete, and any other command is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class ConfirmCommandListener implements CommandListener
{
    private DeleteTaskForm dialog;

    public ConfirmCommandListener(DeleteTaskForm dialog)
    {
        this.dialog = dialog;
    }

    public final void commandAction(final Command c, final Displayable d)
    {
        if(this.dialog.isCancelCommand(c))
        {
            this.dialog.onCancel();
        }
        else if(this.dialog.isDeleteCommand(c))
        {
            this.dialog.onDelete();
        }
    }
}
