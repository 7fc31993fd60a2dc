/*
 * Sends the invitation form's commands back to it: Cancel returns to the previous screen, while
 * SMS and Mail start sending.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class InvitationCommandListener implements CommandListener{

    private FriendInvitationForm form;

    public InvitationCommandListener(FriendInvitationForm form) {
        this.form = form;
    }

    /**
     * The form does the matching, so any command it does not recognise is ignored.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (form.isCancelCommand(command)) {
            form.goBack();
        } else if (form.isSmsCommand(command)) {
            form.sendSms();
        } else if (form.isMailCommand(command)) {
            form.sendMail();
        }
    }
}
