/*
 * Checks the two-way sync between the phone's record stores and the replacement server's store,
 * run through the main menu's Synchronise by Phone.sync. Each test starts from freshPhone or
 * startAnew, so both sides hold only seeded data. It then changes one side directly through the
 * store classes or the server's methods, syncs, and compares counts, rows and ids on both sides.
 * counts and rows reduce a side to a string, so a whole state can be compared before and after a
 * sync; info finds a stored note by title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import stub.CalopiStore;

public class SyncTest {
    static {
        // Runs once when the class loads, including when StoreTest first calls freshPhone, so
        // every test here and there uses this default zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo")); // wire dates are UTC
    }

    /** A phone freshly logged in as demo against the seeded server (categories downloaded). */
    static void freshPhone() throws Exception {
        Phone.startAnew("main.Calopi");
        Phone.login();
    }

    /** Records in the phone's works, infos, categories, friends and news stores. */
    static String counts() throws Exception {
        return Phone.count("tbl_6") + " " + Phone.count("tbl_30") + " " + Phone.count("tbl_5") + " " + Phone.count("tbl_29") + " " + Phone.count("tbl_28");
    }

    static String rows(java.util.List<CalopiStore.Row> table) {
        StringBuffer b = new StringBuffer();
        for (CalopiStore.Row r : table) {
            // Each row becomes one space-ended record of id, title, update value, deleted value
            // and categories, so a change to any of them changes the string.
            b.append(r.id + ":" + r.title + ":" + r.updated + ":" + r.deleted + ":" + r.cats + " ");
        }
        return b.toString();
    }

    private static TaskData2 info(String title) throws Exception {
        TaskData2[] infos = new TaskRecordStore(null).listPage();
        for (int i = 0; i < infos.length; i++) {
            // Returns the first match by title; an absent title fails the test.
            if (infos[i].getTitle().equals(title)) {
                return infos[i];
            }
        }
        throw new AssertionError("no info " + title);
    }

    @Test
    public void syncEverythingExchangesNewWorkAndInfoThenNothingMore() throws Exception {
        freshPhone();
        WorkRecordStore works = new WorkRecordStore(null);
        Date start = new Date(System.currentTimeMillis() + 86400000L);
        Task3 dentist = new Task3(works.generateUniqueId(), "Dentist", "Bring card", start, new Date(start.getTime() + 3600000L), true);
        // A local work with two categories and a local note in category 4, both unknown to the
        // server before the sync.
        works.insertWithCategories(dentist, new int[] {5, 6});
        new TaskRecordStore(null).createTask("Door code", "4711", new int[] {4});

        assertEquals("Sync Successful", Phone.sync());

        CalopiStore server = Phone.server();
        // Server index 2 follows the two seeded works.
        CalopiStore.Row work = server.works.get(2);
        // TreeSet sorts the ids, so the order in which they were sent does not matter.
        assertEquals("Dentist:[5, 6]", work.title + ":" + new java.util.TreeSet<Integer>(work.cats));
        // The start is compared at whole seconds in UTC, as the server holds it.
        assertEquals(java.time.LocalDateTime.ofEpochSecond(start.getTime() / 1000, 0, java.time.ZoneOffset.UTC), work.start);
        assertEquals("Door code", server.infos.get(1).title);
        Task3 mine = works.getWork(work.id);
        assertEquals("Dentist", mine.getTitle());
        // After the sync the local work reports isOpen false, though it was created with true.
        assertEquals(false, mine.isOpen());
        assertEquals(2, mine.getCategoryIds().length);
        // The note now carries the id the server assigned.
        assertEquals(server.infos.get(1).id, info("Door code").getId());
        assertEquals(false, info("Door code").isArchived());
        // Seeded server work 1 arrives with the same instant.
        assertEquals(server.works.get(0).start.toInstant(java.time.ZoneOffset.UTC).toEpochMilli(), works.getWork(1).getStartDate().getTime());
        assertEquals("Lunch with Ann", works.getWork(2).getTitle());
        assertEquals(1, info("Wifi").getId());
        assertEquals("Ann", ((Friend) new TaskStore(null).loadFriends().elementAt(0)).getName());
        assertEquals(6, new CategoryStore(null).loadAll().length);
        assertEquals("Welcome to Calopi", new NewsStore(null).loadNews()[0].getTitle());
        // Three works, two notes, six categories, one friend and one news item.
        assertEquals("3 2 6 1 1", counts());
        assertEquals(0, new ErrorLog().getErrors().length);

        // A second sync with nothing changed must leave the server rows, the phone counts and the
        // mobile log untouched.
        String before = rows(server.works) + rows(server.infos);
        assertEquals("Sync Successful", Phone.sync());
        assertEquals(before, rows(server.works) + rows(server.infos));
        assertEquals("3 2 6 1 1", counts());
        assertEquals(0, server.mobileLog.size());
    }

    /** The server gives a new note an id the phone already holds: the holder moves to a free id with its categories. */
    @Test
    public void aNoteHoldingTheIdOfANewNoteKeepsItsCategories() throws Exception {
        freshPhone();
        java.util.Vector held = new java.util.Vector();
        // saveAll writes this note with id 2 and category 5, so the sync must move it before
        // storing the server's new note under that id.
        held.addElement(new TaskData2(2, "Gate", "1234#", new Date(), new Date(), new int[] {5})); // the next server id
        new TaskRecordStore(null).saveAll(held);
        new TaskRecordStore(null).createTask("Door code", "4711", new int[] {4});

        assertEquals("Sync Successful", Phone.sync());

        assertEquals(2, info("Door code").getId());
        assertTrue(info("Gate").getId() != 2);
        // Each note keeps its own category after the move.
        assertEquals("[4] [5]", java.util.Arrays.toString(info("Door code").getListIds()) + " " + java.util.Arrays.toString(info("Gate").getListIds()));
    }

    /** The same for a task: a phone task holding a web task's id moves to a free id with its categories and costs. */
    @Test
    public void aTaskHoldingTheIdOfAWebTaskKeepsItsCategoriesAndCosts() throws Exception {
        freshPhone();
        WorkRecordStore works = new WorkRecordStore(null);
        Date gym = new Date(System.currentTimeMillis() + 5 * 86400000L);
        works.insertWithCategories(new Task3(1, "Gym", "", gym, new Date(gym.getTime() + 3600000L), false), new int[] {5}); // the seeded web task's id
        java.util.Vector fee = new java.util.Vector();
        // A cost saved under id 1 must move with the task.
        fee.addElement(new NamedValue("Fee", 40));
        new ItemStore(null).saveItems(1, fee);

        assertEquals("Sync Successful", Phone.sync());

        // Id 1 now holds the web task with category 2.
        assertEquals("Team meeting [2]", works.getWork(1).getTitle() + " " + java.util.Arrays.toString(new RecordStoreTable(null).loadIds(1)));
        // The moved task is found by its date, since its new id is not known beforehand.
        int moved = works.getWorksForDate(gym)[0].getId();
        // The moved task has category 5 and the one cost; nothing remains under id 1.
        assertEquals("[5] 1 0", java.util.Arrays.toString(new RecordStoreTable(null).loadIds(moved)) + " " + new ItemStore(null).loadItems(moved).size() + " " + new ItemStore(null).loadItems(1).size());
    }

    @Test
    public void aDeletedSharedTaskIsUnsharedOnTheServer() throws Exception {
        freshPhone();
        // The first sync downloads the seeded works, so work 2 exists on the phone.
        assertEquals("Sync Successful", Phone.sync());
        WorkRecordStore works = new WorkRecordStore(null);
        // completeWork puts the work on the deleted list and removes it from its day.
        works.completeWork(works.getWork(2));
        assertEquals(1, works.getDeletedWorks().length);
        assertEquals(0, works.getWorksForDate(works.getWork(2).getStartDate()).length);

        assertEquals("Sync Successful", Phone.sync());

        // The server's work at index 1 no longer has an entry for key 1 in its shared map.
        assertTrue(Phone.server().works.get(1).shared.get(1) == null);
        assertEquals(0, works.getDeletedWorks().length);
        // Once the deletion is sent, the phone holds just one work.
        assertEquals(1, Phone.count("tbl_6"));
    }

    @Test
    public void theWebsitesEditsAndDeletionsReachThePhone() throws Exception {
        Phone.startAnew("main.Calopi");
        CalopiStore server = Phone.server();
        // A second server note is added before login, so the first sync downloads two notes.
        server.addInfo(1, "Gate", "1234#", server.infos.get(0).start, 4);
        Phone.login();
        assertEquals("Sync Successful", Phone.sync());
        // Website changes between the two syncs: a friend renamed, category 3 renamed and moved,
        // category 6 and work 1 removed, note 1 edited and note 2 removed.
        server.updateUser(2, "Annie", "Lee", "ann@example.org");
        server.updateCategory(3, 1, "Plans", "");
        server.deleteCategory(6);
        server.deleteWork(1);
        server.updateInfo(1, "Wifi", "guest / new", server.infos.get(0).start);
        server.deleteInfo(2);

        assertEquals("Sync Successful", Phone.sync());

        assertEquals("Annie", ((Friend) new TaskStore(null).loadFriends().elementAt(0)).getName());
        assertEquals("Family, Meetings, Personal, Plans, Work", Phone.categories());
        assertEquals("Lunch with Ann", new WorkRecordStore(null).getWork(2).getTitle());
        assertEquals("Wifi:guest / new", info("Wifi").getTitle() + ":" + info("Wifi").getDescription());
        // One work and one note remain on the phone.
        assertEquals("1 1", Phone.count("tbl_6") + " " + Phone.count("tbl_30"));
    }

    @Test
    public void wrongStoredPasswordGivesSyncErrorAndStoresNothing() throws Exception {
        freshPhone();
        // Replaces the stored credentials so the server refuses the sync.
        new CredentialStore(null).replaceSettings(new StartupSettings("demo", "wrong"));
        String phone = counts();
        String server = rows(Phone.server().works) + rows(Phone.server().infos);

        assertEquals("Sync Error", Phone.sync());

        assertEquals(phone, counts());
        assertEquals(server, rows(Phone.server().works) + rows(Phone.server().infos));
        // A failed sync must not record a calendar sync date.
        assertEquals(null, new SyncHistoryStore(null).loadCalendarSync());
    }

    @Test
    public void startUpFlagYesSyncsBehindTheProgressFormThenShowsTheMainMenu() throws Exception {
        freshPhone();
        StartupSettings settings = new CredentialStore(null).loadSettings();
        settings.setStartupFlag(StartupSettings.VALUE_YES);
        new CredentialStore(null).replaceSettings(settings);

        synchronized (Phone.server()) { // the server answers once the progress form was seen
            Phone.start("main.Calopi");
            Phone.waitFor("Sync Everything");
        }
        assertEquals("Sync Successful", Phone.alert());
        Phone.command("Ok");
        Phone.waitFor("Main Menu");
        // The start-up sync downloaded the seeded work 1.
        assertEquals("Team meeting", new WorkRecordStore(null).getWork(1).getTitle());

        // Wrong stored credentials make the start-up sync fail; its error alert must still lead to
        // the main menu.
        settings = new StartupSettings("demo", "wrong"); // a failed start-up sync returns to the menu too
        settings.setStartupFlag(StartupSettings.VALUE_YES);
        new CredentialStore(null).replaceSettings(settings);
        Phone.start("main.Calopi");
        assertEquals("Sync Error", Phone.alert());
        Phone.command("Ok");
        Phone.waitFor("Main Menu");
        // The full main menu is shown after the error alert.
        assertEquals("Calendar, Friends, Info, Sync, Help, News, Exit", Phone.rows());
    }

    @Test
    public void synchroniseMidletSyncsDemoAndKeepsTheCategoryDate() throws Exception {
        freshPhone();
        // Filter type 3 selects the category-sync entry in the history store.
        TaskIdFilter type3 = new TaskIdFilter(); // login stamped the category date: clear that entry
        type3.setType(3);
        RecordStore history = RecordStore.openRecordStore("tbl_33", false);
        // Deletes the first matching record; nextRecordId throws if none matched.
        history.deleteRecord(history.enumerateRecords(type3, null, false).nextRecordId());
        history.closeRecordStore();
        assertEquals(null, new SyncHistoryStore(null).loadCategorySync());
        long before = System.currentTimeMillis();
        // This MIDlet syncs with the stored demo credentials, which must stay unchanged.
        Phone.start("main.SynchroniseMidlet");
        assertEquals("Sync Successful", Phone.alert());
        assertEquals("demo sample", new CredentialStore(null).loadSettings().getName() + " " + new CredentialStore(null).loadSettings().getPassword());
        // The category date must be set by this run, allowing one second of slack against the time
        // taken before the start.
        assertTrue(new SyncHistoryStore(null).loadCategorySync().getDate().getTime() >= before - 1000);
        // This MIDlet records no calendar sync date.
        assertEquals(null, new SyncHistoryStore(null).loadCalendarSync());
    }
}
