/*
 * Tests the friends scenes: listing the synced friend, sending a message, a friendship removed on
 * the server, and SMS and mail invitations to contacts from a phone book. The results are read
 * from the stub server's messages and outbox and from the emulator's list of sent SMS. Each test
 * starts through friends(), which resets the server, starts at the main menu and syncs, so Ann is
 * the only friend.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;
import org.microemu.cldc.sms.Connection;
import org.microemu.cldc.sms.TextMessage;

import stub.CalopiStore;

public class FriendsTest {
    /** Logged in as demo, synchronised with the server's seed, on the friends list. */
    private static List friends() throws Exception {
        // The reset comes before the start, so the sync brings only the server's seed.
        Phone.server().reset();
        Phone.startAtMainMenu();
        assertEquals("Sync Successful", Phone.sync());
        Phone.fire(1);
        return (List) Phone.waitFor("Friends Menu");
    }

    /** Invite Friend, then picks a row of the phone book as the device's select key does. */
    private static String invite(int row) throws Exception {
        Phone.command("Invite Friend");
        List contacts = (List) Phone.waitFor("Contacts");
        contacts.setSelectedIndex(row, true);
        ((ContactPicker) contacts).commandAction(List.SELECT_COMMAND, contacts);
        Displayable form = Phone.waitFor("Friend Invitation");
        // Reads the form's commands through reflection on Displayable's declared getCommands
        // method, then joins their labels in order.
        Method m = Displayable.class.getDeclaredMethod("getCommands");
        m.setAccessible(true);
        Vector commands = (Vector) m.invoke(form);
        String labels = "";
        for (int i = 0; i < commands.size(); i++) {
            labels += (i == 0 ? "" : ", ") + ((Command) commands.elementAt(i)).getLabel();
        }
        return labels;
    }

    private static void dismiss(String title) throws Exception {
        Phone.waitFor(title);
        Phone.command("Ok");
        Phone.waitFor("Friends Menu");
    }

    @Test
    public void friendsListsTheSyncedFriendAndBackGoesToTheMainMenu() throws Exception {
        List list = friends();
        assertEquals(1, list.size());
        assertEquals("Ann (ann)", list.getString(0));
        Phone.command("Back");
        Phone.waitFor("Main Menu");
    }

    @Test
    public void messageToTheSelectedFriendReachesTheServer() throws Exception {
        friends().setSelectedIndex(0, true);
        Phone.command("Send Message");
        ((TextBox) Phone.waitFor("Friend Message Form")).setString("See you at noon");
        Phone.command("Send");
        dismiss("Message Sent");
        CalopiStore.Message m = Phone.server().messages.get(0);
        // The message goes from user 1 to user 2 with the typed text.
        assertEquals(1 + " " + 2 + " See you at noon", m.from + " " + m.to + " " + m.text);
    }

    @Test
    public void aFriendRemovedOnTheWebsiteIsRefusedThenGoneAfterASync() throws Exception {
        friends();
        // The friendship is removed only on the server, so the phone still offers Ann and the send
        // is refused. After a sync the list is empty, and Send Message shows the Empty Friend
        // alert.
        Phone.server().removeFriendship(1, 2);
        Phone.command("Send Message");
        ((TextBox) Phone.waitFor("Friend Message Form")).setString("Hi");
        Phone.command("Send");
        Phone.waitFor("Message Error");
        assertTrue(Phone.alertText(), Phone.alertText().endsWith("\nUnknown friend\n"));
        Phone.command("Ok");
        Phone.waitFor("Friend Message Form");
        Phone.command("Back");
        Phone.waitFor("Friends Menu");
        Phone.command("Back");
        assertEquals("Sync Successful", Phone.sync());
        Phone.fire(1);
        assertEquals(0, ((List) Phone.waitFor("Friends Menu")).size());
        Phone.command("Send Message");
        dismiss("Empty Friend");
    }

    @Test
    public void smsInvitationIsSentToTheContactsNumber() throws Exception {
        friends();
        assertEquals("Cancel, (SMS), (Mail)", invite(0));
        Phone.command("(SMS)");
        dismiss("SMS Sent");
        // The last entry in the emulator's sent list is this invitation.
        TextMessage sms = (TextMessage) Connection.SENT.get(Connection.SENT.size() - 1);
        assertEquals("sms://+442079460001", sms.getAddress());
        assertTrue(sms.getPayloadText(), sms.getPayloadText().startsWith("Check out this website"));
    }

    @Test
    public void mailInvitationReachesTheServersOutbox() throws Exception {
        friends();
        // The third contact offers only mail, and the mail is queued in the server's outbox.
        assertEquals("Cancel, (Mail)", invite(2));
        Phone.command("(Mail)");
        dismiss("Invitation Sent");
        assertEquals("carla.diaz@example.org", Phone.server().outbox.get(0).to);
    }

    @Test
    public void theReusedInvitationFormOffersOnlyWhatEachContactHas() throws Exception {
        friends();
        assertEquals("Cancel, (SMS)", invite(1));
        Phone.command("Cancel");
        Phone.waitFor("Friends Menu");
        // The same invitation form is reused, yet after an SMS-only contact the first contact gets
        // Mail back, so the commands are rebuilt for each contact.
        assertEquals("Cancel, (SMS), (Mail)", invite(0));
    }

    @Test
    public void inviteErrorsAreShown() throws Exception {
        File book = File.createTempFile("contacts", ".txt");
        FileWriter w = new FileWriter(book);
        // A one-contact phone book with empty fields between the names and the mail address.
        w.write("Ann|Lee|||ann@example.org\n");
        w.close();
        try {
            friends();
            // A path that does not exist makes Invite Friend show Contacts Error.
            System.setProperty("contacts.file", book.getPath() + ".missing");
            Phone.command("Invite Friend");
            dismiss("Contacts Error");
            System.setProperty("contacts.file", book.getPath());
            invite(0);
            Phone.command("(Mail)");
            // The mail invitation to this contact is refused, and Ok returns to the invitation
            // form.
            Phone.waitFor("Invitation Error");
            Phone.command("Ok");
            Phone.waitFor("Friend Invitation");
        } finally {
            // Clearing the property and deleting the file means later tests read the default phone
            // book.
            System.clearProperty("contacts.file");
            book.delete();
        }
    }
}
