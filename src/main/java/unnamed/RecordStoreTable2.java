/*
 * Keeps task-to-list link records, serialised as TaskRef, in record store tbl_31. Each public
 * operation opens the store and closes it when done. Records are selected with RecordFieldFilter
 * on a second value, which callers pass as a category or list id. saveEntries and insertAll add
 * links, replaceAll deletes a category's links and re-adds the given task ids, listIdsByCategory
 * returns task ids, and updateRecords moves records from old ids to new ones.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class RecordStoreTable2 extends RecordStoreManager {
	/**
	 * Reassigned by each openStore; RecordStore counts opens, so each close must pair with an
	 * open.
	 */
	private RecordStore store = null;
	
	/**
	 * screenContext is not stored; only the store name is set.
	 */
	public RecordStoreTable2(Lifecycle screenContext) {
		name = "tbl_31";
	}
	
	private void openStore() throws RecordStoreException {
		// true creates the store if it does not exist yet.
		store = RecordStore.openRecordStore(name, true);
	}

	private int insertRecord(TaskRef taskRef) throws RecordStoreException {
		// -1 is returned when no record is added.
		int itemId = -1;
		byte[] recordData = taskRef.toBytes();
		
		openStore();
		try {
			if (store != null)
				itemId = store.addRecord(recordData, 0, recordData.length);
		} finally {
			// Runs in finally, so the store is closed even when addRecord throws.
			store.closeRecordStore();
		}
		return itemId;
	}

	// Opens the store again for a single record, so it may be called while iterating
	private void updateRecord(int recordId, byte[] recordData) throws RecordStoreException {
		openStore();
		if (store != null)
			store.setRecord(recordId, recordData, 0, recordData.length);
		store.closeRecordStore();
	}

	/**
	 * Adds one TaskRef per list id of each entry within a single open, and the entries must be
	 * TaskData2. Existing records are kept, so saving the same entries twice stores the links
	 * twice.
	 */
	public final void saveEntries(Vector agendas) throws RecordStoreException {
		openStore();
		try {
			for (int i = 0; i < agendas.size(); i++) {
				TaskData2 taskData = (TaskData2)agendas.elementAt(i);
				int[] listIds = taskData.getListIds();
				for (int j = 0; j < listIds.length; j++) {
					TaskRef taskRef = new TaskRef(listIds[j], taskData.getId());
					byte[] recordData = taskRef.toBytes();
					store.addRecord(recordData, 0, recordData.length);
				}
			}
		} finally {
			store.closeRecordStore();
		}
	}
	
	/**
	 * Each insertRecord opens and closes the store on its own, so a failure stops partway and the
	 * refs already added stay.
	 */
	public final void insertAll(Vector taskRefs) throws RecordStoreException {
		for (int i = 0; i < taskRefs.size(); i++)
			insertRecord((TaskRef)taskRefs.elementAt(i));
	}

	/**
	 * Deletes every record whose filtered value equals categoryId; a category with no records
	 * leaves the store unchanged.
	 */
	public final void deleteByCategory(int categoryId) throws RecordStoreException {
		openStore();
		RecordFieldFilter filter = new RecordFieldFilter();
		filter.setSecondValue(categoryId);
		// With keepUpdated false the enumeration is fixed when created, so deletes made during the
		// walk do not change it.
		RecordEnumeration iterator = store.enumerateRecords(filter, null, false);
		while (iterator.hasNextElement()) {
			int recordId = iterator.nextRecordId();
			store.deleteRecord(recordId);
		}
		store.closeRecordStore();
	}

	/**
	 * Deletion runs first, so ids {4, 7} for category 2 leave exactly two records for 2; if an
	 * insert then fails, the old links are already gone.
	 */
	public final void replaceAll(int[] taskIds, int categoryId) throws RecordStoreException {
		deleteByCategory(categoryId);
		
		for (int i = 0; i < taskIds.length; i++) {
			TaskRef taskRef = new TaskRef(taskIds[i], categoryId);
			insertRecord(taskRef);
		}
	}
	
	public final int[] listIdsByCategory(int categoryId) throws RecordStoreException {
		openStore();
		RecordFieldFilter filter = new RecordFieldFilter();
		filter.setSecondValue(categoryId);
		RecordEnumeration iterator = store.enumerateRecords(filter, null, false);

		// The array is sized from numRecords before the walk, giving one slot per matching record.
		int[] list = new int[iterator.numRecords()];
		int j = 0;
		while (iterator.hasNextElement()) {
			int recordId = iterator.nextRecordId();
			byte[] record = store.getRecord(recordId);
			TaskRef taskRef = new TaskRef();
			taskRef.fromBytes(record);
			list[j] = taskRef.getTaskId();
			j++;
		}
		
		closeStore(store);
		return list;
	}
	
	/**
	 * Each Size is read as a pair: its old id selects the records and its new id becomes their new
	 * list id.
	 */
	public final void updateRecords(Vector idPairs) throws RecordStoreException {
		openStore();
		RecordFieldFilter filter = new RecordFieldFilter();
		
		for (int i = 0; i < idPairs.size(); i++) {
			Size idPair = (Size)idPairs.elementAt(i);
			// One filter is reused, and its value is reset to each pair's old id before
			// enumerating.
			filter.setSecondValue(idPair.getOldId());
			RecordEnumeration iterator = store.enumerateRecords(filter, null, false);
			
			while (iterator.hasNextElement()) {
				int recordId = iterator.nextRecordId();
				byte[] record = store.getRecord(recordId);
				TaskRef taskRef = new TaskRef();
				taskRef.fromBytes(record);
				
				taskRef.setListId(idPair.getNewId());
				byte[] updatedRecord = taskRef.toBytes();
				// updateRecord opens the same store again and closes only that open, so this
				// method's open stays in place for the next record.
				updateRecord(recordId, updatedRecord);
			}
		}
		store.closeRecordStore();
	}
}
