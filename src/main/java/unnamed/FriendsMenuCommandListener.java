/*
 * Sends the commands of a FriendInvitationForm back to that form. Cancel calls goBack, the SMS
 * command calls sendSms, and any other command is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class FriendsMenuCommandListener implements CommandListener
{
    private FriendInvitationForm form;

    public FriendsMenuCommandListener(FriendInvitationForm form)
    {
        this.form = form;
    }

    public final void commandAction(final Command c, final Displayable d)
    {
        if(this.form.isCancelCommand(c))
        {
            this.form.goBack();
        }
        else if(this.form.isSmsCommand(c))
        {
            this.form.sendSms();
        }
    }
}
