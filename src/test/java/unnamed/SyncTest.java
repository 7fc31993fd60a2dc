package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import javax.microedition.lcdui.Alert;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import stub.CalopiStore;

public class SyncTest {
    static boolean started;

    static {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo")); // wire dates are UTC
    }

    /** A phone freshly logged in as demo against the seeded server (categories downloaded). */
    static void freshPhone() throws Exception {
        startAnew();
        Phone.login();
    }

    /** The seeded server and a phone with empty stores, at the first start's welcome form. */
    static void startAnew() throws Exception {
        Phone.server().reset();
        if (started) {
            RecordStoreManager.deleteAllStores();
            String[] kept = {"tbl_28", "tbl_33", "tbl_34"};
            for (int i = 0; i < kept.length; i++) {
                try {
                    RecordStore.deleteRecordStore(kept[i]);
                } catch (Exception e) {
                }
            }
        }
        started = true;
        Phone.start("main.Calopi");
        Phone.waitFor("Welcome Form");
    }

    static int count(String store) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(store, true);
        int n = rs.getNumRecords();
        rs.closeRecordStore();
        return n;
    }

    /** Records in the phone's works, infos, categories, friends and news stores. */
    static String counts() throws Exception {
        return count("tbl_6") + " " + count("tbl_30") + " " + count("tbl_5") + " " + count("tbl_29") + " " + count("tbl_28");
    }

    static String rows(java.util.List<CalopiStore.Row> table) {
        StringBuffer b = new StringBuffer();
        for (CalopiStore.Row r : table) {
            b.append(r.id + ":" + r.title + ":" + r.updated + ":" + r.deleted + ":" + r.cats + " ");
        }
        return b.toString();
    }

    static TaskData2 info(String title) throws Exception {
        TaskData2[] infos = new TaskRecordStore(null).listPage();
        for (int i = 0; i < infos.length; i++) {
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
        works.insertWithCategories(dentist, new int[] {5, 6});
        new TaskRecordStore(null).createTask("Door code", "4711", new int[] {4});

        assertEquals("Sync Successful", Phone.sync());

        CalopiStore server = Phone.server();
        CalopiStore.Row work = server.works.get(2);
        assertEquals("Dentist:[5, 6]", work.title + ":" + new java.util.TreeSet<Integer>(work.cats));
        assertEquals(java.time.LocalDateTime.ofEpochSecond(start.getTime() / 1000, 0, java.time.ZoneOffset.UTC), work.start);
        assertEquals("Door code", server.infos.get(1).title);
        Task3 mine = works.getWork(work.id);
        assertEquals("Dentist", mine.getTitle());
        assertEquals(false, mine.isOpen());
        assertEquals(2, mine.getParticipantIds().length);
        assertEquals(server.infos.get(1).id, info("Door code").getId());
        assertEquals(false, info("Door code").isArchived());
        assertEquals(server.works.get(0).start.toInstant(java.time.ZoneOffset.UTC).toEpochMilli(), works.getWork(1).getStartDate().getTime());
        assertEquals("Lunch with Ann", works.getWork(2).getTitle());
        assertEquals(1, info("Wifi").getId());
        assertEquals("Ann", ((Friend) new TaskStore(null).loadTasks().elementAt(0)).getName());
        assertEquals(6, new CategoryStore(null).loadAll().length);
        assertEquals("Welcome to Calopi", new NewsStore(null).loadNews()[0].getTitle());
        assertEquals("3 2 6 1 1", counts());
        assertEquals(0, new ErrorLog().getErrors().length);

        String before = rows(server.works) + rows(server.infos);
        assertEquals("Sync Successful", Phone.sync());
        assertEquals(before, rows(server.works) + rows(server.infos));
        assertEquals("3 2 6 1 1", counts());
        assertEquals(0, server.mobileLog.size());
    }

    @Test
    public void editedAndDeletedTasksReachTheServer() throws Exception {
        freshPhone();
        assertEquals("Sync Successful", Phone.sync());
        WorkRecordStore works = new WorkRecordStore(null);
        Task3 meeting = works.getWork(1);
        Task3 edited = new Task3(1, "Team review", "Room 2", meeting.getStartDate(), meeting.getEndDate(), meeting.isOpen());
        edited.setSynced(true);
        edited.setLastModified(new Date(System.currentTimeMillis() + 2000));
        works.saveWork(edited, meeting.getParticipants());
        works.completeWork(works.getWork(2));
        assertEquals(1, works.getModifiedWorks().length);
        assertEquals(1, works.getDeletedWorks().length);
        assertEquals(0, works.getWorksForDate(works.getWork(2).getStartDate()).length);

        assertEquals("Sync Successful", Phone.sync());

        CalopiStore server = Phone.server();
        assertEquals("Team review:Room 2:[2]", server.works.get(0).title + ":" + server.works.get(0).des + ":" + server.works.get(0).cats);
        assertTrue(server.works.get(1).shared.get(1) == null);
        assertEquals(0, works.getModifiedWorks().length);
        assertEquals(0, works.getDeletedWorks().length);
        assertEquals("1 1", count("tbl_6") + " " + new RecordStoreTable(null).loadIds(1).length);
    }

    @Test
    public void wrongStoredPasswordGivesSyncErrorAndStoresNothing() throws Exception {
        freshPhone();
        new CredentialStore(null).replaceSettings(new StartupSettings("demo", "wrong"));
        String phone = counts();
        String server = rows(Phone.server().works) + rows(Phone.server().infos);

        assertEquals("Sync Error", Phone.sync());

        assertEquals(phone, counts());
        assertEquals(server, rows(Phone.server().works) + rows(Phone.server().infos));
        assertEquals(null, new SyncHistoryStore(null).loadType1());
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
        for (int i = 0; i < 300 && !(Phone.current() instanceof Alert); i++) {
            Thread.sleep(50);
        }
        assertEquals("Sync Successful", Phone.title());
        Phone.command("Ok");
        Phone.waitFor("Main Menu");
        assertEquals("Team meeting", new WorkRecordStore(null).getWork(1).getTitle());
    }

    @Test
    public void synchroniseMidletSyncsDemoAndKeepsTheCategoryDate() throws Exception {
        freshPhone();
        long before = System.currentTimeMillis();
        Phone.start("main.SynchroniseMidlet");
        for (int i = 0; i < 300 && !(Phone.current() instanceof Alert); i++) {
            Thread.sleep(50);
        }
        assertEquals("Sync Successful", Phone.title());
        assertEquals("demo sample", new CredentialStore(null).loadSettings().getName() + " " + new CredentialStore(null).loadSettings().getCategory());
        assertTrue(new SyncHistoryStore(null).loadType3().getDate().getTime() >= before - 1000);
        assertEquals(null, new SyncHistoryStore(null).loadType1());
    }
}
