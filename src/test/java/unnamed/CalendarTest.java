/*
 * Exercises the calendar scenes against the seeded stub server: listing a day's tasks, changing
 * the date, adding, viewing, editing and deleting tasks, and editing a task's costs. It then
 * checks the phone's record stores and the server after a sync. Before each test the app starts
 * anew, logs in and syncs, so today holds the meeting and tomorrow the shared lunch. Day scenes
 * are awaited by the title that dayTitle builds from dates made by at.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

public class CalendarTest {
    /** Each test: the server's seed, an empty phone, log in and sync (today's meeting, Ann's shared lunch tomorrow). */
    @Before
    public void freshPhone() throws Exception {
        Phone.startAnew("main.Calopi");
        Phone.login();
        assertEquals("Sync Successful", Phone.sync());
    }

    @Test
    public void calendarListsTheDaysTasksUnderItsDateAndBackReturns() throws Exception {
        assertEquals("Team meeting (09:00 - 10:00)", Phone.rows(calendar()));
        Phone.command("Back");
        Phone.waitFor("Main Menu");
    }

    @Test
    public void changeDateShowsThatDayAndRefusesNoDate() throws Exception {
        calendar();
        // Tomorrow shows only the lunch, marked "(shared)"; changing back to today shows the
        // meeting again.
        assertEquals("Lunch with Ann (12:00 - 13:00)(shared)", Phone.rows(changeDate(1)));
        assertEquals("Team meeting (09:00 - 10:00)", Phone.rows(changeDate(0)));
        Phone.command("Change Date");
        ((DateField) ((Form) Phone.waitFor("Date")).get(0)).setDate(null);
        Phone.command("Ok");
        Phone.waitFor("Saving Error");
        assertEquals("You must choose a date.", Phone.alertText());
        Phone.command("Ok");
        Phone.waitFor("Date");
    }

    @Test
    public void addTaskStoresANewTaskWithItsCategories() throws Exception {
        calendar();
        Phone.command("Add Task");
        Phone.fire(0);
        Phone.type("Dentist");
        Phone.fire(1);
        // The Dates form holds start then end: today from 09:00 to 10:00.
        Form dates = (Form) Phone.waitFor("Dates");
        ((DateField) dates.get(0)).setDate(at(0, 9));
        ((DateField) dates.get(1)).setDate(at(0, 10));
        Phone.command("Ok");
        Phone.fire(2);
        assertEquals("Personal, Work", Phone.rows());
        Phone.fire(1);
        open(0);
        assertEquals("Family, Health", Phone.rows());
        Phone.fire(1);
        Phone.key(Canvas.KEY_NUM2);
        Phone.key(Canvas.KEY_NUM2);
        Phone.fire(3);
        String day = Phone.rows(Phone.waitFor(dayTitle(0)));
        // After two presses of key 2, firing row 3 saves and returns to the day, which must list
        // the new task beside the meeting.
        assertTrue(day, day.indexOf("Dentist (09:00 - 10:00)") != -1 && day.indexOf("Team meeting") != -1);
        // The added task comes first among the works created on the phone and not yet synced.
        Task3[] added = new WorkRecordStore(null).getNewWorks();
        assertEquals("Dentist", added[0].getTitle());
        int[] categories = new RecordStoreTable(null).loadIds(added[0].getId());
        // The ids are sorted so the check does not depend on their stored order.
        java.util.Arrays.sort(categories);
        assertArrayEquals(new int[] {1, 6}, categories);
    }

    @Test
    public void addTaskWithoutTitleOrCategoryIsRefusedAndNothingStored() throws Exception {
        calendar();
        Phone.command("Add Task");
        // Saving with no title and no category gives both messages in one alert, and tbl_6 keeps
        // only the two synced tasks.
        Phone.fire(3);
        Phone.waitFor("Saving Error");
        String text = Phone.alertText();
        assertTrue(text, text.indexOf("Title cannot be empty") != -1 && text.indexOf("at least one category") != -1);
        Phone.command("Ok");
        assertEquals(2, Phone.count("tbl_6"));
    }

    @Test
    public void viewShowsTheTaskAndASharedTaskWithItsOwnerAndNoEdit() throws Exception {
        calendar();
        Phone.command("View");
        // The View Work items are title, start, end, categories and owner, with the times as
        // dd/MM/yyyy HH:mm.
        assertEquals("Team meeting, " + when(0, 9) + ", " + when(0, 10) + ", Meetings, Me", texts(Phone.waitFor("View Work")));
        Phone.command("Back");
        Phone.waitFor(dayTitle(0));
        changeDate(1);
        Phone.command("View");
        // A shared task shows "(Shared Task)" in place of its categories, names its owner, and
        // offers no Edit.
        assertEquals("Lunch with Ann, " + when(1, 12) + ", " + when(1, 13) + ", (Shared Task), Ann (ann)", texts(Phone.waitFor("View Work")));
        assertFalse(hasCommand("Edit"));
    }

    @Test
    public void editChangesTheTaskKeepsItsDescriptionAndIsSyncedButNotASharedTask() throws Exception {
        stub.CalopiStore.Row meeting = Phone.server().works.get(0);
        // The server gives the meeting a description first, so the sync at the end shows that the
        // phone's edit kept "Room 4" while changing the title and the category to [3].
        Phone.server().updateWork(1, meeting.title, "Room 4", meeting.start, meeting.end);
        assertEquals("Sync Successful", Phone.sync());
        calendar();
        Phone.command("View");
        Phone.waitFor("View Work");
        Phone.command("Edit");
        Phone.fire(0);
        Phone.type("Team sync");
        Phone.fire(2);
        open(1); // Personal, Work: Meetings (ticked), Projects
        Phone.fire(0);
        Phone.fire(1);
        Phone.key(Canvas.KEY_NUM2);
        Phone.key(Canvas.KEY_NUM2);
        Phone.fire(3);
        assertEquals("Team sync, " + when(0, 9) + ", " + when(0, 10) + ", Projects, Me", texts(Phone.waitFor("View Work")));
        Phone.command("Back");
        assertEquals("Team sync (09:00 - 10:00)", Phone.rows(Phone.waitFor(dayTitle(0))));
        // Editing a synced task marks it as modified, ready for the next sync.
        assertEquals(1, new WorkRecordStore(null).getModifiedWorks().length);
        Phone.command("Back");
        assertEquals("Sync Successful", Phone.sync());
        assertEquals("Team sync Room 4 [3]", meeting.title + " " + meeting.des + " " + meeting.cats);
        calendar();
        changeDate(1);
        Phone.command("Edit");
        Phone.waitFor("Edit Error");
    }

    @Test
    public void deleteRemovesANewTaskAndTheNextSyncDeletesASyncedOne() throws Exception {
        WorkRecordStore store = new WorkRecordStore(null);
        // A new, unsynced task at 11:00 is stored directly, so it is row 1 below the 09:00
        // meeting.
        store.insertWithCategories(new Task3(store.generateUniqueId(), "Dentist", "", at(0, 11), at(0, 12), true), new int[] {6});
        List day = calendar();
        day.setSelectedIndex(1, true);
        delete();
        assertEquals("Team meeting (09:00 - 10:00)", Phone.rows(day));
        // Deleting the unsynced task removes its row from tbl_6 at once.
        assertEquals(2, Phone.count("tbl_6"));
        delete();
        assertEquals("", Phone.rows(day));
        Phone.command("Back");
        assertEquals("Sync Successful", Phone.sync());
        // The synced meeting is only flagged deleted on the server, which keeps both of its rows,
        // while the phone drops its own row, leaving the lunch.
        assertTrue(Phone.server().works.get(0).deleted != 0);
        assertEquals(2, Phone.server().works.size());
        assertEquals(1, Phone.count("tbl_6"));
    }

    @Test
    public void costsAreAddedKeptThroughTheSyncAndDeleted() throws Exception {
        WorkRecordStore store = new WorkRecordStore(null);
        int dentist = store.generateUniqueId();
        store.insertWithCategories(new Task3(dentist, "Dentist", "", at(0, 11), at(0, 12), true), new int[] {6});
        Vector fee = new Vector();
        fee.addElement(new NamedValue("Fee", 40));
        new ItemStore(null).saveItems(dentist, fee); // as the cost list's Ok keeps them
        calendar();
        // Edit opens the selected first row, the meeting; row 5 of the editor opens its costs.
        Phone.command("Edit");
        Phone.fire(5);
        Phone.waitFor("Costs");
        Phone.command("Add Cost");
        // Firing row 2 of the empty Add Cost form is refused.
        Phone.fire(2);
        Phone.waitFor("Add Cost Error");
        Phone.command("Ok");
        Phone.fire(0);
        Phone.type("Taxi");
        Phone.fire(1);
        Phone.type("12.5");
        Phone.fire(2);
        // The amount 12.5 is listed with two decimals and the name in brackets.
        assertEquals("12.50 (Taxi)", Phone.rows(Phone.waitFor("Costs")));
        Phone.command("Ok");
        Phone.fire(4);
        Phone.waitFor(dayTitle(0));
        Phone.command("Back");
        assertEquals("Sync Successful", Phone.sync()); // Dentist takes its server id
        calendar();
        Phone.command("Edit");
        Phone.fire(5);
        assertEquals("12.50 (Taxi)", Phone.rows(Phone.waitFor("Costs")));
        Phone.command("Delete");
        assertEquals("", Phone.rows(Phone.current()));
        Phone.command("Ok");
        Phone.fire(4);
        ((List) Phone.waitFor(dayTitle(0))).setSelectedIndex(1, true);
        Phone.command("Edit");
        Phone.fire(5);
        assertEquals("40.00 (Fee)", Phone.rows(Phone.waitFor("Costs")));
        assertEquals(1, Phone.count("tbl_26"));
    }

    /** Main menu → Calendar, on today. */
    private static List calendar() throws Exception {
        Phone.fire(0);
        return (List) Phone.waitFor(dayTitle(0));
    }

    private static List changeDate(int days) throws Exception {
        // Sets the date to midnight of the day that is days from today.
        Phone.command("Change Date");
        ((DateField) ((Form) Phone.waitFor("Date")).get(0)).setDate(at(days, 0));
        Phone.command("Ok");
        return (List) Phone.waitFor(dayTitle(days));
    }

    private static void delete() throws Exception {
        Phone.command("Delete");
        Phone.waitFor("Delete Task");
        Phone.command("Delete");
        Phone.waitFor(dayTitle(0));
    }

    /** RIGHT on a row of the scene. */
    private static void open(int row) throws Exception {
        Phone.select(row);
        Phone.key(Canvas.KEY_NUM6);
    }

    /**
     * Today plus days, at hour:00:00.000 local time; at(1, 12) is tomorrow at noon.
     */
    private static Date at(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static String dayTitle(int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(at(days, 0));
        String[] names = {"Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat"};
        // DAY_OF_WEEK starts at 1 for Sunday and MONTH at 0, hence the -1 and the +1; the result
        // is the weekday, two spaces, then day / month / year with day and month padded to two
        // digits.
        return String.format("%s  %02d / %02d / %d", names[c.get(Calendar.DAY_OF_WEEK) - 1], c.get(Calendar.DATE), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }

    private static String when(int days, int hour) {
        return new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(at(days, hour));
    }

    /**
     * Every item of the form must be a StringItem; the texts are joined with ", ".
     */
    private static String texts(Object form) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < ((Form) form).size(); i++) {
            b.append(i == 0 ? "" : ", ").append(((StringItem) ((Form) form).get(i)).getText());
        }
        return b.toString();
    }

    private static boolean hasCommand(String label) throws Exception {
        try {
            // Absence is detected through the AssertionError that Phone.command throws; a command
            // that is present is also run.
            Phone.command(label);
        } catch (AssertionError e) {
            return false;
        }
        return true;
    }
}
