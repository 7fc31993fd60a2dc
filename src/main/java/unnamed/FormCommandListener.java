package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Routes the friends list commands: Back to goBack, Invite Friend to openInviteScreen and Send
 * Message to openSelectedFriend. Other commands are ignored.
 */
public final class FormCommandListener implements CommandListener
{
    private FriendsMenu screen;

    public FormCommandListener(FriendsMenu screen)
    {
        this.screen = screen;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if(screen.isBackCommand(command))
        {
            screen.goBack();
        }
        else if(screen.isInviteCommand(command))
        {
            screen.openInviteScreen();
        }
        else if(screen.isMessageCommand(command))
        {
            screen.openSelectedFriend();
        }
    }
}
