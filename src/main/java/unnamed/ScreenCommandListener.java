package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Routes the message form commands: Back to returnToPrevious and Send to sendMessage. Other
 * commands are ignored.
 */
public final class ScreenCommandListener implements CommandListener
{
    private MessageForm screen;

    public ScreenCommandListener(MessageForm screen)
    {
        this.screen = screen;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if(screen.isBackCommand(command))
        {
            screen.returnToPrevious();
        }
        else if(screen.isSendCommand(command))
        {
            screen.sendMessage();
        }
    }
}
