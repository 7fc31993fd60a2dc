/*
 * Keeps one StartupSettings record in the record store named tbl_24. Each save deletes the whole
 * store and writes the settings again, so loadSettings reads back just the newly written record.
 * saveSettings reads the previous settings first and calls the inherited deleteAllStores when the
 * name inside them changes; replaceSettings does the same swap without that check. Each method
 * opens the store itself and closes it before returning.
 */
package unnamed;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class CredentialStore extends RecordStoreManager {
    private RecordStore store = null;
    public static String AFFIRMATIVE_VALUE = "yes";
    public CredentialStore(Lifecycle lifecycle) {
        name = "tbl_24";
    }
    private void openStore() throws RecordStoreException {
        store = RecordStore.openRecordStore(name, true);
    }
    /**
     * Returns the new record id, or -1 if none was added. Example: old settings named A and new
     * ones named B trigger deleteAllStores; the same name, or a first save where loadSettings
     * gives null, skips it.
     */
    public int saveSettings(StartupSettings settings) throws Exception {
        int id = -1;
        // The old settings must be read before the delete below, or their name would be gone for
        // the comparison.
        StartupSettings oldSettings = loadSettings();
        try {
            // A store that does not exist yet throws here; that is ignored so a first save still
            // works.
            RecordStore.deleteRecordStore(name);
        }
        catch (RecordStoreException ex) {}
        if (oldSettings != null) {
            String oldDbName = oldSettings.getName();
            if (! oldDbName.equals(settings.getName())) {
                deleteAllStores();
            }
        }
        openStore();
        try {
            byte[] bytes = settings.toBytes();
            id = addRecord(bytes);
        }
        finally {
            store.closeRecordStore();
        }
        return id;
    }

    public int replaceSettings(StartupSettings settings) throws RecordStoreException {
        int id = -1;
        try {
            RecordStore.deleteRecordStore(name);
        }
        catch (RecordStoreException ex) {}
        openStore();
        try {
            byte[] bytes = settings.toBytes();
            id = addRecord(bytes);
        }
        finally {
            store.closeRecordStore();
        }
        return id;
    }
    private int addRecord(byte[] bytes) throws RecordStoreException {
        int id = -1;
        openStore();
        try {
            if (store != null) {
                id = store.addRecord(bytes, 0, bytes.length);
            }
        }
        finally {
            store.closeRecordStore();
        }
        return id;
    }
    /**
     * Opening with create set turns a missing store into an empty one, so the result is null
     * rather than an error. The store is closed on success and failure alike, and any exception
     * goes on to the caller.
     */
    public StartupSettings loadSettings() throws Exception {
        StartupSettings settings = null;
        openStore();
        try {
            RecordEnumeration enumer = store.enumerateRecords(null, null, true);
            if (enumer.hasNextElement()) {
                int id = enumer.nextRecordId();
                byte[] bytes = store.getRecord(id);
                settings = new StartupSettings();
                settings.fromBytes(bytes);
            }
            store.closeRecordStore();
            return settings;
        }
        catch (Exception ex) {
            store.closeRecordStore();
            throw ex;
        }
    }
}
