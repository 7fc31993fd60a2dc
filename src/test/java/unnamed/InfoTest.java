/*
 * Drives Calopi's Info screens end to end through the Phone helper, checking both what the screens
 * show and what lands in the phone's record stores or, after a sync, on the server's store. Each
 * test starts a fresh phone against a freshly seeded server, logs in, optionally syncs to pull the
 * server's seeded "Wifi" note, and opens the info list from the main menu. The helpers infoList,
 * add and stored all act on the emulator's current screen, so each step first waits for the screen
 * title it expects. Adding, validation, search, editing, Update and deletion are each covered,
 * with deletion from both the list and the search results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import stub.CalopiStore;

public class InfoTest {
    /** On a fresh phone and a freshly seeded server, logs in (optionally syncs) and opens the info list. */
    private static List infoList(boolean sync) throws Exception {
        // startAnew resets the server and deletes the phone's record stores, so each test begins
        // at the first-start welcome form whatever earlier tests in this JVM left behind.
        Phone.startAnew("main.Calopi");
        Phone.login();
        if (sync) {
            // Without this sync the info list stays empty; with it the server's seeded note "Wifi"
            // is downloaded and becomes row 0.
            assertEquals("Sync Successful", Phone.sync());
        }
        // Row 2 of the main menu canvas is Info, matching the menu rows "Calendar, Friends, Info,
        // ..." asserted in SyncTest.
        Phone.fire(2);
        return (List) Phone.waitFor("Info List");
    }

    private static TaskData2[] stored() throws Exception {
        // Reads the notes straight from the record store, bypassing the screens.
        return new TaskRecordStore(null).listPage();
    }

    /** Add Info: fills the given fields (null = left empty), ticks the first category when asked, then Save. */
    private static void add(String title, String description, boolean category) throws Exception {
        Phone.command("Add");
        Phone.waitFor("Add Info");
        if (title != null) {
            // The Add Info canvas rows used here are 0 for title, 1 for description, 2 for
            // categories and 3 for Save; each text row opens a text box that type fills and
            // accepts with Ok.
            Phone.fire(0);
            Phone.type(title);
        }
        if (description != null) {
            Phone.fire(1);
            Phone.type(description);
        }
        if (category) {
            // Opens the category chooser, ticks its row 0 and leaves with KEY_NUM2, the key these
            // tests use to go back from a canvas scene.
            Phone.fire(2);
            Phone.fire(0);
            Phone.key(Canvas.KEY_NUM2);
        }
        Phone.fire(3);
    }

    @Test
    public void listViewAndBack() throws Exception {
        // Synced, so the list holds exactly the server's seeded note.
        List list = infoList(true);
        assertEquals("Wifi", Phone.rows(list));
        Phone.command("View");
        Form view = (Form) Phone.waitFor("Info Details");
        assertEquals("Wifi", ((StringItem) view.get(0)).getText());
        assertEquals("guest / pw123", ((StringItem) view.get(1)).getText());
        assertEquals("Personal", ((StringItem) view.get(2)).getText());
        // Edit from the details screen returns to the details screen after Save, and the list
        // shows the new title only once Back is chosen.
        Phone.command("Edit");
        Phone.fire(0);
        Phone.type("Wifi home");
        Phone.fire(3);
        Phone.waitFor("Info Details");
        Phone.command("Back");
        assertEquals("Wifi home", Phone.rows(Phone.waitFor("Info List")));
        Phone.command("Back");
        Phone.waitFor("Main Menu");
    }

    @Test
    public void addStoresANewNoteWithItsCategory() throws Exception {
        List list = infoList(false);
        add("Wifi code", "abc123", true);
        Phone.waitFor("Info List");
        assertEquals("Wifi code", Phone.rows(list));
        // infoList(false) skipped the sync, so the new note is the only stored one.
        TaskData2 note = stored()[0];
        assertEquals("abc123", note.getDescription());
        // A note created on the phone and not yet synced is expected to report isArchived;
        // SyncTest expects false for such a note after a sync.
        assertTrue(note.isArchived());
        // Looks up the category ids linked to the note's id; exactly one must be stored.
        int[] cats = new RecordStoreTable2(null).listIdsByCategory(note.getId());
        assertEquals(1, cats.length);
        assertEquals(4, cats[0]); // row 0 of the category menu: Personal
    }

    @Test
    public void addRefusesAnEmptyTitleOrNoCategory() throws Exception {
        infoList(false);
        // First attempt: no title but a category, so only the title check can fail.
        add(null, "abc123", true);
        Phone.waitFor("Validation Error");
        assertTrue(Phone.alertText().indexOf("Title cannot be empty") != -1);
        Phone.command("Ok");
        // After Ok the Add Info canvas is back; KEY_NUM2 leaves it without saving.
        Phone.key(Canvas.KEY_NUM2);
        Phone.waitFor("Info List");
        // Second attempt: a title but no category ticked, refused with the category message.
        add("Wifi code", null, false);
        Phone.waitFor("Validation Error");
        assertTrue(Phone.alertText().indexOf("You must choose at least one category") != -1);
        // Neither refused attempt may reach the store.
        assertEquals(0, stored().length);
    }

    @Test
    public void searchFindsByTitleReportsNoMatchAndResets() throws Exception {
        infoList(true);
        Phone.command("Search");
        Form form = (Form) Phone.waitFor("Search Info");
        TextField title = (TextField) form.get(0);
        // Setting the TextField directly skips the text-box round trip; "ifi" lies inside "Wifi",
        // so the search matches within titles, not only at their start.
        title.setString("ifi");
        Phone.command("Search");
        assertEquals("Wifi", Phone.rows(Phone.waitFor("Info Results")));
        Phone.command("Back");
        Phone.waitFor("Search Info");
        title.setString("nothing");
        Phone.command("Search");
        // With no match the app shows an alert titled "Search Results" instead of the "Info
        // Results" list.
        Phone.waitFor("Search Results");
        assertEquals("There are no results for the search", Phone.alertText());
        Phone.command("Ok");
        Phone.waitFor("Search Info");
        ((TextField) form.get(1)).setString("x");
        Phone.command("Reset");
        // Concatenating both fields checks in one assertion that Reset cleared both.
        assertEquals("", title.getString() + ((TextField) form.get(1)).getString());
    }

    @Test
    public void editRefusesAnEmptyTitleThenTheEditedDescriptionIsShownAndSent() throws Exception {
        infoList(true);
        Phone.command("Edit");
        Phone.fire(0);
        // Typing an empty string clears the title so Save raises the validation alert.
        Phone.type("");
        Phone.fire(3);
        Phone.waitFor("Validation Error");
        assertTrue(Phone.alertText().indexOf("Title cannot be empty") != -1);
        Phone.command("Ok");
        Phone.fire(0);
        Phone.type("Wifi");
        Phone.fire(1);
        Phone.type("guest / new");
        Phone.fire(3);
        Phone.waitFor("Info List");
        Phone.command("View");
        Form view = (Form) Phone.waitFor("Info Details");
        assertEquals("guest / new", ((StringItem) view.get(1)).getText());
        // The edit is expected to leave the stored note's isCompleted flag set.
        assertTrue(stored()[0].isCompleted());
        Phone.command("Back");
        Phone.waitFor("Info List");
        Phone.command("Back");
        // Back from the info list reaches the main menu, where sync starts; the server's first
        // info row must then carry the edited description.
        assertEquals("Sync Successful", Phone.sync());
        assertEquals("guest / new", Phone.server().infos.get(0).des);
    }

    @Test
    public void updateRetrievesTheServersNotes() throws Exception {
        List list = infoList(false);
        // No sync yet, so the list starts empty; Update fetches the notes from inside the info
        // screens.
        assertEquals(0, list.size());
        Phone.command("Update"); // "Info Retrieval" shows until the sync's result alert
        // Phone.alert waits for any alert and returns its title, so the passing "Info Retrieval"
        // screen need not be matched.
        assertEquals("Sync Successful", Phone.alert());
        Phone.command("Ok");
        Phone.waitFor("Info List");
        assertEquals("Wifi", Phone.rows(list));
        assertEquals("Wifi", stored()[0].getTitle());
    }

    @Test
    public void deleteRemovesANewNoteAndReportsASyncedOne() throws Exception {
        List list = infoList(true);
        // The list now holds the synced Wifi note and the new unsynced one; the loop deletes the
        // selected row twice, emptying the list.
        add("Wifi code", "abc123", true);
        Phone.waitFor("Info List");
        for (int i = 0; i < 2; i++) {
            Phone.command("Delete");
            Phone.waitFor("Delete Info");
            Phone.command("Yes");
            Phone.waitFor("Info List");
        }
        assertEquals(0, list.size());
        // One record stays in the info store: the new note is gone, while the synced one is kept
        // so its deletion can be reported at the next sync.
        assertEquals(1, Phone.count("tbl_30"));
        Phone.command("Back");
        assertEquals("Sync Successful", Phone.sync());
        assertEquals(1, Phone.server().infos.size());
        // The server keeps its row but marks it with a non-zero deleted value.
        assertTrue(Phone.server().infos.get(0).deleted != 0);
    }

    @Test
    public void aNewNoteIsSentThenDeletedUnderItsServerId() throws Exception {
        List list = infoList(false);
        add("Wifi code", "abc123", true);
        Phone.waitFor("Info List");
        Phone.command("Back");
        assertEquals("Sync Successful", Phone.sync());
        // The server's row 0 is its seeded note, so the phone's note is appended as row 1; holding
        // this Row object lets the test read its deleted value after the second sync.
        CalopiStore.Row row = Phone.server().infos.get(1);
        // cats prints as a list, here holding the category ticked in add.
        assertEquals("Wifi code [4]", row.title + " " + row.cats);
        Phone.fire(2);
        Phone.waitFor("Info List");
        // The order of the two notes is not fixed; rows(list) joins all strings, so startsWith
        // tells whether row 0 is the new note.
        list.setSelectedIndex(Phone.rows(list).startsWith("Wifi code") ? 0 : 1, true);
        Phone.command("Delete");
        Phone.waitFor("Delete Info");
        Phone.command("Yes");
        Phone.waitFor("Info List");
        Phone.command("Back");
        assertEquals("Sync Successful", Phone.sync());
        assertTrue(row.deleted != 0);
        // Only the seeded note remains stored once the deletion of the note that had received a
        // server id was sent.
        assertEquals(1, stored().length);
    }

    /** A note deleted from the search results is not found again nor listed; the results' alerts return to them. */
    @Test
    public void deleteFromSearchResults() throws Exception {
        infoList(true);
        Phone.command("Search");
        Form form = (Form) Phone.waitFor("Search Info");
        ((TextField) form.get(0)).setString("ifi");
        Phone.command("Search");
        List results = (List) Phone.waitFor("Info Results");
        // Delete acts on the selected result and returns to the results list, now empty.
        Phone.command("Delete");
        Phone.waitFor("Delete Info");
        Phone.command("Yes");
        Phone.waitFor("Info Results");
        assertEquals(0, results.size());
        // View with nothing left to select raises "Select Error", whose Ok returns to the results.
        Phone.command("View");
        Phone.waitFor("Select Error");
        Phone.command("Ok");
        Phone.waitFor("Info Results");
        Phone.command("Back");
        Phone.waitFor("Search Info");
        // Searching again with the same text now finds nothing, so the deleted note is gone from
        // the search too.
        Phone.command("Search");
        Phone.waitFor("Search Results");
        Phone.command("Ok");
        Phone.waitFor("Search Info");
        Phone.command("Back");
        // The info list is empty as well.
        assertEquals("", Phone.rows(Phone.waitFor("Info List")));
    }
}
