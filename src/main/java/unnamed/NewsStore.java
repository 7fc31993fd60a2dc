/*
 * Stores Task2 news entries in the record store named tbl_28, one serialized record per entry.
 * Each method opens the store and closes it again before returning. Counting and listing go
 * through a TaskFilter with completedOnly turned off, while deleteNews filters by the entry's id.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class NewsStore extends RecordStoreManager implements Lifecycle {
    private RecordStore store = null;
    public NewsStore(Lifecycle lifecycle) {
        name = "tbl_28";
    }
    private void openStore() throws RecordStoreException {
        store = RecordStore.openRecordStore(name, true);
    }
    /**
     * Appends one record per item without clearing the store, so saving the same items twice
     * stores them twice; every element must be a Task2.
     */
    public void saveAll(Vector items, boolean newsLoaded) throws RecordStoreException {
        openStore();
        try {
            for (int i = 0; i < items.size(); i++) {
                Task2 news = (Task2) items.elementAt(i);
                byte[] bytes = news.toBytes();
                if (store != null) {
                    store.addRecord(bytes, 0, bytes.length);
                }
            }
        } finally {
            store.closeRecordStore();
        }
    }
    public boolean hasRecords() throws RecordStoreException {
        openStore();
        TaskFilter filter = new TaskFilter();
        filter.setCompletedOnly(false);
        RecordEnumeration enumer = store.enumerateRecords(filter, null, false);
        boolean hasRecords = enumer.numRecords() > 0;
        store.closeRecordStore();
        return hasRecords;
    }
    public Task2[] loadNews() throws RecordStoreException {
        openStore();
        TaskFilter filter = new TaskFilter();
        filter.setCompletedOnly(false);
        RecordEnumeration enumer = store.enumerateRecords(filter, null, false);
        // The array is sized from the filtered record count and filled in enumeration order.
        Task2[] list = new Task2[enumer.numRecords()];
        int count = 0;
        while (enumer.hasNextElement()) {
            Task2 news = null;
            try {
                int id = enumer.nextRecordId();
                byte[] bytes = store.getRecord(id);
                news = new Task2();
                news.fromBytes(bytes);
            }
            catch (Exception ex) {
                SavedEntry entry = new SavedEntry(ex.getClass().getName(),
                                  getClass().getName(),
                                  "getNewsList");
                ErrorLog log = new ErrorLog();
                log.logError(entry);
            }
            // The slot is written even when reading fails, after the failure is logged: it holds
            // null if fetching the record threw, or the Task2 on which fromBytes failed.
            list[count++] = news;
        }
        store.closeRecordStore();
        return list;
    }
    public void deleteNews(Task2 news) throws RecordStoreException {
        openStore();
        TaskFilter filter = new TaskFilter();
        filter.setId(news.getId());
        RecordEnumeration enumer = store.enumerateRecords(filter, null, false);
        // Only the first matching record is deleted; with no match the store is left unchanged.
        if (enumer.numRecords() > 0) {
            int recordId = enumer.nextRecordId();
            store.deleteRecord(recordId);
        }
        store.closeRecordStore();
    }
}
