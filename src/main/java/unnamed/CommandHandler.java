/*
 * Routes commands from a ViewWorkForm back to that form: its back command calls goBack, its edit
 * command calls openEditor, and any other command is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class CommandHandler implements CommandListener {
    private ViewWorkForm form;
    public CommandHandler(ViewWorkForm form) {
        this.form = form;
    }
    public void commandAction(Command c, Displayable d) {
        if (form.isBackCommand(c)) {
            form.goBack();
        }
        else if (form.isEditCommand(c)) {
            form.openEditor();
        }
    }
}
