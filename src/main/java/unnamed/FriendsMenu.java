/*
 * Shows the stored friends as a single-choice list and leads to the other friend screens.
 * loadFriends fills the visible list and a parallel vector in the same order, so a selected index
 * finds its Friend. The invite command goes through a contact picker to an invite form, and the
 * message command opens a message form for the selected friend. Errors and results appear as
 * alerts whose ids come back to onAlertDismissed, and every known id returns the display to this
 * list.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class FriendsMenu extends List implements AlertListener, DisplaySource, ScreenProvider, Lifecycle
{
    /**
     * The screen to return to. Its Display is also the one every screen here is shown on.
     */
    private DisplaySource parent;

    /**
     * Matches the list entries one for one by index. loadFriends clears and refills both together
     * so the indexes stay aligned.
     */
    private Vector friends;

    private Command backCommand;
    private Command inviteCommand;
    private Command messageCommand;

    /**
     * The invite form, the contact picker and the message form are built on first use and then
     * reused.
     */
    private FriendInvitationForm inviteScreen = null;
    private ContactPicker contactPicker = null;
    private MessageForm messageScreen = null;

    /**
     * Alert ids passed to AlertScreen and matched in onAlertDismissed; each must be distinct within this
     * screen.
     */
    private static int LIST_ERROR_ALERT_ID = 1;
    private static int EMPTY_ALERT_ID = 2;
    private static int SENT_ALERT_ID = 3;
    private static int CONTACTS_ERROR_ALERT_ID = 4;

    public FriendsMenu(DisplaySource parent)
    {
        super("Friends Menu", Choice.EXCLUSIVE);

        this.parent = parent;

        this.friends = new Vector();

        this.backCommand = new Command("Back", Command.BACK, 1);
        this.inviteCommand = new Command("Invite Friend", Command.OK, 2);
        this.messageCommand = new Command("Send Message", Command.OK, 3);

        this.addCommand(this.backCommand);
        this.addCommand(this.inviteCommand);
        this.addCommand(this.messageCommand);

        this.setCommandListener(new FormCommandListener(this));
    }

    public final boolean isBackCommand(Command command)
    {
        return this.backCommand.equals(command);
    }

    public final boolean isInviteCommand(Command command)
    {
        return this.inviteCommand.equals(command);
    }

    public final boolean isMessageCommand(Command command)
    {
        return this.messageCommand.equals(command);
    }

    /**
     * Returns to the parent's own displayable rather than to the screen shown before this one.
     */
    public final void goBack()
    {
        this.parent.getDisplay().setCurrent(this.parent.getDisplayable());
    }

    /**
     * The invite screen is built once and reused, so its state carries over between visits. The
     * phone book is listed first; picking a contact fills the invite screen and shows it.
     */
    public final void openInviteScreen()
    {
        Display display = this.parent.getDisplay();

        if(this.inviteScreen == null)
        {
            this.inviteScreen = new FriendInvitationForm(this);
            this.contactPicker = new ContactPicker(this, this.inviteScreen);
        }

        try
        {
            // The picker is loaded before it is shown, so a failed read shows the error alert
            // instead of an empty or partly filled picker.
            this.contactPicker.load();
            display.setCurrent(this.contactPicker);
        }
        catch(Exception e)
        {
            AlertScreen as = new ResultAlert(this, this.CONTACTS_ERROR_ALERT_ID);
            as.showAlert("Contacts Error", "The phone book could not be read.", null, AlertType.ERROR);
            display.setCurrent(as.getAlert());
        }
    }

    public final void openSelectedFriend()
    {
        // getSelectedIndex returns -1 when the list has no entries. That case shows an alert
        // instead of indexing the vector.
        if(this.getSelectedIndex() != -1)
        {
            // Get friend selected
            this.getMessageScreen().setRecipient((Friend)this.friends.elementAt(this.getSelectedIndex()));

            this.parent.getDisplay().setCurrent(this.getMessageScreen());
        }
        else
        {
            AlertScreen as = new ResultAlert(this, this.EMPTY_ALERT_ID);
            as.showAlert("Empty Friend", "You must choose one friend", null, AlertType.ALARM);
            this.parent.getDisplay().setCurrent(as.getAlert());
        }

    }

    /**
     * Only one message form exists, so each call to setRecipient replaces the recipient the form
     * held before.
     */
    private MessageForm getMessageScreen()
    {
        if(this.messageScreen == null)
        {
            this.messageScreen = new MessageForm(this);
        }
        return this.messageScreen;
    }

    public final Display getDisplay()
    {
        return this.parent.getDisplay();
    }

    public final Displayable getDisplayable()
    {
        return this;
    }


    public final void loadFriends()
    {
        // Both the list entries and the vector are cleared first, so a reload does not duplicate
        // entries.
        this.deleteAll();
        this.friends.removeAllElements();

        try
        {
            // A failure in the middle of the loop keeps the friends already appended. That is why
            // the alert says the list may be incomplete.
            TaskStore friendStore = new TaskStore(this);
            Vector friends = friendStore.loadFriends();

            for(int i = 0; i < friends.size(); i++)
            {
                Friend friend = (Friend)friends.elementAt(i);

                this.friends.addElement(friend);
                this.append(friend.getDisplayName(), null);
            }
        }
        catch(Exception e)
        {
            // Log error
            SavedEntry er = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "initialiseFriendList()");
            ErrorLog el = new ErrorLog();
            el.logError(er);

            e.printStackTrace();

            AlertScreen as = new ResultAlert(this, this.LIST_ERROR_ALERT_ID);
            as.showAlert("Friend List Error", "An error occurred while retrieving the list of friends. The list you have here may be incomplete.", null, AlertType.ERROR);
            this.getDisplay().setCurrent(as.getAlert());
        }
    }

    /**
     * Does not reload the list. It only reports a successful send, and the alert returns to this
     * list.
     */
    public final void refresh()
    {
        AlertScreen as = new ResultAlert(this, this.SENT_ALERT_ID);
        as.showAlert("Message Sent", "Message have been successfully sent", null, AlertType.INFO);
        this.parent.getDisplay().setCurrent(as.getAlert());
    }

    /**
     * Every id declared here leads back to this list. Any other id is ignored and the display is
     * left unchanged.
     */
    public final void onAlertDismissed(int id)
    {
        if(id == this.LIST_ERROR_ALERT_ID)
        {
            this.parent.getDisplay().setCurrent(this);
        }
        else if(id == this.EMPTY_ALERT_ID)
        {
            this.parent.getDisplay().setCurrent(this);
        }
        else if(id == this.SENT_ALERT_ID)
        {
            this.parent.getDisplay().setCurrent(this);
        }
        else if(id == this.CONTACTS_ERROR_ALERT_ID)
        {
            this.parent.getDisplay().setCurrent(this);
        }
    }
}
