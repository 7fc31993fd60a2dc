package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Routes the invite screen's Cancel to goBack and its SMS command to sendSms. Other commands are
 * ignored.
 */
public final class FriendsMenuCommandListener implements CommandListener
{
    private FriendInvitationForm menu;

    public FriendsMenuCommandListener(FriendInvitationForm menu)
    {
        this.menu = menu;
    }

    public final void commandAction(final Command c, final Displayable d)
    {
        if(this.menu.isCancelCommand(c))
        {
            this.menu.goBack();
        }
        else if(this.menu.isSmsCommand(c))
        {
            this.menu.sendSms();
        }
    }
}
