package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.junit.Test;

import stub.CalopiStore;

public class StoreTest {
    static String titles(Task3[] works) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < works.length; i++) {
            b.append(i == 0 ? "" : ", ").append(works[i].getTitle());
        }
        return b.toString();
    }

    @Test
    public void categoryDownloadAfterLoginReplacesTheTreeWhichReloadsAsATree() throws Exception {
        SyncTest.startAnew();
        Vector stale = new Vector();
        stale.addElement(new TaskData(99, "Old", ""));
        new CategoryStore(null).insertTree(stale, true);
        CalopiStore server = Phone.server();
        server.addCategory(1, 4, "Dentists", "");
        server.deleteCategory(3);

        Phone.login();

        Vector roots = new TaskList(null, null, null).getActiveTasks();
        StringBuffer tree = new StringBuffer();
        for (int i = 0; i < roots.size(); i++) {
            Task root = (Task) roots.elementAt(i);
            tree.append(root.getName()).append(" {");
            for (int j = 0; j < root.getChildren().length; j++) {
                tree.append(" ").append(root.getChildren()[j].getName());
            }
            tree.append(" } ");
        }
        assertEquals("Personal { Dentists Family Health } Work { Meetings } ", tree.toString());
        assertEquals(6, new CategoryStore(null).loadAll().length);
    }

    @Test
    public void dayViewShowsTheDaysUndeletedWorksByStartTime() throws Exception {
        SyncTest.freshPhone();
        WorkRecordStore works = new WorkRecordStore(null);
        Calendar day = Calendar.getInstance();
        day.set(2030, Calendar.MARCH, 4, 0, 0, 0);
        long d = day.getTime().getTime() / 1000 * 1000;
        String[] titles = {"Late", "Early", "Next day", "Gone"};
        long[] starts = {d + 20 * 3600000L, d + 8 * 3600000L, d + 33 * 3600000L, d + 12 * 3600000L};
        for (int i = 0; i < titles.length; i++) {
            works.insertWithCategories(new Task3(works.generateUniqueId(), titles[i], "", new Date(starts[i]), new Date(starts[i] + 3600000L), false), new int[] {2});
        }
        Task3[] gone = works.getWorksForDate(new Date(d + 12 * 3600000L));
        works.completeWork(gone[1]);

        assertEquals("Early, Late", titles(works.getWorksForDate(new Date(d + 5000))));
        assertEquals("Next day", titles(works.getWorksForDate(new Date(d + 30 * 3600000L))));
    }

    @Test
    public void newWorkEditedBeforeItsFirstSyncReachesTheServerOnceWithItsEdits() throws Exception {
        SyncTest.freshPhone();
        WorkRecordStore works = new WorkRecordStore(null);
        Date start = new Date(System.currentTimeMillis() + 86400000L);
        Task3 work = new Task3(works.generateUniqueId(), "Draft", "", start, new Date(start.getTime() + 3600000L), true);
        works.insertWithCategories(work, new int[] {3});
        Task3 edited = new Task3(work.getId(), "Final", "", start, work.getEndDate(), work.isOpen());
        edited.setSynced(true);
        edited.setLastModified(new Date());
        works.saveWork(edited, work.getParticipants());
        assertEquals("Final/Final", titles(works.getNewWorks()) + "/" + titles(works.getModifiedWorks()));

        assertEquals("Sync Successful", Phone.sync());

        CalopiStore server = Phone.server();
        assertEquals(3, server.works.size());
        assertEquals("Final", server.works.get(2).title);
        assertEquals("Final", works.getWork(3).getTitle());
        assertEquals("/", titles(works.getNewWorks()) + "/" + titles(works.getModifiedWorks()));
    }

    @Test
    public void editedAndDeletedInfosReachTheServerAndANeverSyncedOneIsDroppedOutright() throws Exception {
        SyncTest.startAnew();
        Phone.server().addInfo(1, "Gate", "1234#", java.time.LocalDateTime.now(), 4);
        Phone.login();
        assertEquals("Sync Successful", Phone.sync());
        TaskRecordStore infos = new TaskRecordStore(null);
        TaskData2 wifi = SyncTest.info("Wifi");
        wifi.setTitle("Wifi 5G");
        wifi.setCompleted(true);
        wifi.setEndDate(new Date(System.currentTimeMillis() + 2000));
        infos.saveTask(wifi);
        infos.remove(SyncTest.info("Gate"));
        infos.remove(infos.createTask("Scratch", "", new int[] {4}));
        assertEquals("1 1 1", infos.listPending().length + " " + infos.listArchived().length + " " + infos.listPage().length);

        assertEquals("Sync Successful", Phone.sync());

        CalopiStore server = Phone.server();
        assertEquals(2, server.infos.size());
        assertEquals("Wifi 5G", server.infos.get(0).title);
        assertEquals(true, server.infos.get(1).deleted != 0);
        assertEquals("0 0 1", infos.listPending().length + " " + infos.listArchived().length + " " + SyncTest.count("tbl_30"));
    }

    @Test
    public void recordStoresCountOpensAndRefuseDeletionWhileOpen() throws Exception {
        SyncTest.startAnew();
        RecordStore outer = RecordStore.openRecordStore("tbl_99", true);
        RecordStore inner = RecordStore.openRecordStore("tbl_99", true);
        inner.addRecord(new byte[] {1}, 0, 1);
        inner.closeRecordStore();
        assertEquals(1, outer.getNumRecords());
        try {
            RecordStore.deleteRecordStore("tbl_99");
            fail("deleted while open");
        } catch (RecordStoreException e) {
        }
        outer.closeRecordStore();
        try {
            outer.getNumRecords();
            fail("usable after the last close");
        } catch (RecordStoreNotOpenException e) {
        }
        RecordStore.deleteRecordStore("tbl_99");
    }
}
