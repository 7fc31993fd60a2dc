/*
 * Tests the phone's stores below the screens: the category tree after login's download, the works
 * shown for one day, and a work edited before its first sync. Each test gets a logged-in phone
 * from Phone.startAnew or SyncTest.freshPhone, then calls the store classes directly. Phone.sync
 * and the server's store then check what was exchanged. titles joins work titles for compact
 * comparisons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;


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
        Phone.startAnew("main.Calopi");
        Vector stale = new Vector();
        // A stale category written before login must be replaced, not merged, by the download.
        stale.addElement(new TaskData(99, "Old", ""));
        new CategoryStore(null).insertTree(stale, true);
        CalopiStore server = Phone.server();
        // Server changes before login: a new category under parent 4, and category 3 removed.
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
        // Children are nested under their roots and listed in name order, with the new category
        // under Personal.
        assertEquals("Personal { Dentists Family Health } Work { Meetings } ", tree.toString());
        // Six categories in all; the stale one is gone.
        assertEquals(6, new CategoryStore(null).loadAll().length);
    }

    @Test
    public void dayViewShowsTheDaysUndeletedWorksByStartTime() throws Exception {
        SyncTest.freshPhone();
        WorkRecordStore works = new WorkRecordStore(null);
        Calendar day = Calendar.getInstance();
        day.set(2030, Calendar.MARCH, 4, 0, 0, 0);
        // Dividing and multiplying by 1000 drops the milliseconds that Calendar.set leaves from
        // getInstance.
        long d = day.getTime().getTime() / 1000 * 1000;
        String[] titles = {"Late", "Early", "Next day", "Gone", "Midnight"};
        // Offsets in hours from midnight: 20, 8, 33 (9 on the next day), 12, and 24 (the next
        // midnight).
        long[] starts = {d + 20 * 3600000L, d + 8 * 3600000L, d + 33 * 3600000L, d + 12 * 3600000L, d + 24 * 3600000L};
        for (int i = 0; i < titles.length; i++) {
            works.insertWithCategories(new Task3(works.generateUniqueId(), titles[i], "", new Date(starts[i]), new Date(starts[i] + 3600000L), false), new int[] {2});
        }
        // Noon of the day gives Early, Gone and Late in start order, so index 1 is Gone, which
        // completeWork then marks.
        Task3[] gone = works.getWorksForDate(new Date(d + 12 * 3600000L));
        works.completeWork(gone[1]);

        // Any time in the day selects the whole day; Midnight at hour 24 belongs to the next day,
        // and Gone is left out once completed.
        assertEquals("Early, Late", titles(works.getWorksForDate(new Date(d + 5000))));
        // Hour 30 is 6 on the next day, whose works are Midnight at 0 and Next day at 9.
        assertEquals("Midnight, Next day", titles(works.getWorksForDate(new Date(d + 30 * 3600000L))));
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
        // The edit keeps the same id, and the work is then listed as both new and modified.
        works.saveWork(edited, work.getCategories());
        assertEquals("Final/Final", titles(works.getNewWorks()) + "/" + titles(works.getModifiedWorks()));

        assertEquals("Sync Successful", Phone.sync());

        CalopiStore server = Phone.server();
        // The server holds its two seeded works plus this one, sent once with the edited title.
        assertEquals(3, server.works.size());
        assertEquals("Final", server.works.get(2).title);
        // The phone's copy now has id 3, and neither list holds it after the sync.
        assertEquals("Final", works.getWork(3).getTitle());
        assertEquals("/", titles(works.getNewWorks()) + "/" + titles(works.getModifiedWorks()));
    }
}
