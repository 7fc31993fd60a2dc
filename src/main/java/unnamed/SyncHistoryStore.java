package unnamed;

import java.util.Date;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Simple store for sync history entries, containing a type id and the date of the last sync
 */
public final class SyncHistoryStore extends RecordStoreManager {
    private RecordStore recordStore = null;
    
    /**
     * These values are stored in each entry and matched by TaskIdFilter. Changing one loses access
     * to entries already saved under the old value.
     */
    private static int CALENDAR_TYPE = 1;
    private static int NEWS_TYPE = 2;
    private static int CATEGORY_TYPE = 3;
    private static int FRIEND_TYPE = 4;
    private static int INFO_TYPE = 5;
    
    /**
     * All entry types share the single record store named here.
     */
    public SyncHistoryStore(Lifecycle app) {
    	// initialise the name of the record store
        this.name = "tbl_33";
    }
    
    /**
     * The store is created if it does not exist, so a first load finds no entry instead of
     * failing. RecordStore counts opens, and each open needs its own close.
     */
    private void openStore() throws RecordStoreException {
    	// open the store
 		recordStore = RecordStore.openRecordStore(name, true);
    }
    
    // ==================================================================================
    // Saving
    public void saveCalendarSync() throws RecordStoreException {
		// save the record
		saveRecord(CALENDAR_TYPE);
    }

    public void saveCategorySync() throws RecordStoreException {
		// save the record
		saveRecord(CATEGORY_TYPE);
    }

    public void saveFriendSync() throws RecordStoreException {
		// save the record
		saveRecord(FRIEND_TYPE);
    }
    
    public void saveInfoSync() throws RecordStoreException {
		// save the record
		saveRecord(INFO_TYPE);
    }
    
    public void saveNewsSync() throws RecordStoreException {
		// save the record
		saveRecord(NEWS_TYPE);
    }
    
    // Save the entry of the given type with the current date, updating an existing entry
    private void saveRecord(int syncType) throws RecordStoreException {
        // open the record store
    	openStore();
    	
        // the id of the record to change
        int id = -1;
        
        // check whether the record already exists
        boolean foundRecord = false;

        // re-open the record store
        openStore();	

        // The store was opened twice above. The close after the scan undoes only one open, so the
        // store stays open for findRecord, and the final close below undoes the other.
        TaskIdFilter filter = new TaskIdFilter();
        filter.setType(syncType);
		// enumerate records using the filter
		RecordEnumeration recenum = recordStore.enumerateRecords(filter, null, false);
		
    	// if there are records
		if (recenum.numRecords() > 0) {
			// found one
			foundRecord = true;
		}
    	
		// close the record store
		recordStore.closeRecordStore();

		// if a record was found
    	if (foundRecord) {
    		// get the entry
    		TaskEntry entry = loadRecord(syncType);
    		// set the timestamp to now
    		entry.setDate(new Date());
    		// find the id of the existing record
    		int existingId = findRecord(syncType);
    		// update the internal id
			id = existingId;

			// get the serialised data
	        byte[] data = entry.toBytes();
	        
	        // re-open the record store
	        openStore();
	        // overwrite the existing record
	        if (recordStore != null) {
	        	// setRecord keeps the record id and replaces only its bytes. A type gets a new
	        	// record only when no entry for it exists, so each type keeps one entry.
	        	recordStore.setRecord(id, data, 0, data.length);
	        }
	        
	        // close the store
	        recordStore.closeRecordStore();
		} else {
	        // create a task entry
			TaskEntry entry = new TaskEntry(syncType, new Date());

			// get the serialised data
	        byte[] data = entry.toBytes();
	        
	        // re-open the record store
	        openStore();
	        // store the data
	        if (recordStore != null) {
	        	// get the next available id
	        	id = recordStore.addRecord(data, 0, data.length);
	        }
	        
	        // close the store
	        recordStore.closeRecordStore();
	        
	        // Only newly added entries print their saved date.
	        System.out.println("sync saved date : " + (new DateFormatter()).formatFullDateTime(entry.getDate()));
		}

        // close the record store
        recordStore.closeRecordStore();
    }

    // ==================================================================================
    // find a record, the store must already be open
    private int findRecord(int syncType) throws RecordStoreException {
    	// the id of the matching record
        int id = -1;
        
		// Returns the id of the first match in enumeration order, or -1 when the type has no
		// entry.
		TaskIdFilter filter = new TaskIdFilter();
		// set the type to match
		filter.setType(syncType);
		// enumerate records using the filter
		RecordEnumeration recenum = recordStore.enumerateRecords(filter, null, false);
    	
		// if there is a matching record
		if (recenum.hasNextElement()) {
			// get the record id
			id = recenum.nextRecordId();
		}
		
		return id;
    }

    // ==================================================================================
    // Loading
    /**
     * Load and return the entry of the given type, 
     * return null if no matching entry was found.
     *
     * @param syncType
     * @return a TaskEntry object instance or null
     */
    private TaskEntry loadRecord(int syncType) throws RecordStoreException {
    	// Returns null when no entry has the type. With several matches, only the first one
    	// enumerated is read.
    	TaskEntry result = null;

    	// open the record store
    	openStore();

    	TaskIdFilter filter = new TaskIdFilter();
		// set the type to match
		filter.setType(syncType);
		// enumerate records using the filter
		RecordEnumeration recenum = recordStore.enumerateRecords(filter, null, false);
		
		if (recenum.hasNextElement()) {
			// get the id of the record to load
			int nextId = recenum.nextRecordId();
			// get the data as a byte array
            byte[] data = recordStore.getRecord(nextId);
			// create an entry
            result = new TaskEntry();
            // load from the data
            result.fromBytes(data);
		}
        
		// close the record store
		recordStore.closeRecordStore();
        
    	// return the result
        return result;
    }

    /**
     * Each loader returns null until the matching save method has run once.
     */
    public TaskEntry loadCalendarSync() throws RecordStoreException {
    	// load the record of the specified type
		return loadRecord(CALENDAR_TYPE);
    }
    
    public TaskEntry loadNewsSync() throws RecordStoreException {
    	// load the record of the specified type
		return loadRecord(NEWS_TYPE);
    }
    
    public TaskEntry loadCategorySync() throws RecordStoreException {
    	// load the record of the specified type
		return loadRecord(CATEGORY_TYPE);
    }
    
    public TaskEntry loadFriendSync() throws RecordStoreException {
    	// load the record of the specified type
		return loadRecord(FRIEND_TYPE);
    }
    
    public TaskEntry loadInfoSync() throws RecordStoreException {
    	// load the record of the specified type
		return loadRecord(INFO_TYPE);
    }
}
