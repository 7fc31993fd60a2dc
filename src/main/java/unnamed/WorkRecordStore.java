package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Each public method opens the store named "tbl_6", creating it on first use, and closes it before
 * returning. RMS counts opens, so a nested open/close pair inside an outer open leaves the store
 * open for the caller.
 */
public final class WorkRecordStore extends RecordStoreManager implements
		Lifecycle {

	private RecordStore store = null;

	public WorkRecordStore(Lifecycle parent) {
		name = "tbl_6";
	}

	/**
	 * Open Record Store for writing
	 */
	private void openStore() throws RecordStoreException {
		store = RecordStore.openRecordStore(name, true);
	}

	/**
	 * Add work with its categories to work record store
	 * 
	 * @param work
	 * @param categories
	 */
	public final int insertWithCategories(Task3 work, int[] categories)
			throws RecordStoreException {
		byte[] data = work.serialize();

		openStore();

		int id = -1;
		if (store != null) {
			// Returns the RMS record id, while category rows are keyed by the work's own id.
			id = store.addRecord(data, 0, data.length);
		}
		store.closeRecordStore();
		// after adding work into rec store add all its categories
		RecordStoreTable cattable = new RecordStoreTable(this);
		for (int i = 0; i < categories.length; i++) {
			cattable.saveEntry(work.getId(), categories[i]);
		}

		return id;
	}

	/**
	 * Save work with new information. Update any categories that may have been
	 * edited.
	 * 
	 * @param work
	 * @param categories
	 */
	public final void saveWork(Task3 work, Vector categories)
			throws RecordStoreException {

		// The work must already be stored, or -1 reaches setRecord and it throws.
		int id = findRecordId(work.getId());
		// update work
		writeRecord(id, work.serialize());

		// update categories
		RecordStoreTable categoryTable = new RecordStoreTable(this);
		// Existing category rows for the work are removed before the vector is written, so the
		// vector replaces the whole set; an empty vector clears it.
		categoryTable.deleteByWork(work.getId());
		for (int i = 0; i < categories.size(); i++) {
			Task category = (Task) categories.elementAt(i);
			categoryTable.saveEntry(work.getId(), category.getId());
		}
	}

	/**
	 * Write Record to Record Store
	 * 
	 * @param recordId
	 * @param data
	 */
	private void writeRecord(int recordId, byte[] data)
			throws RecordStoreException {
		openStore();
		if (store != null) {
			store.setRecord(recordId, data, 0, data.length);
		}
		store.closeRecordStore();
	}

	/**
	 * Find the record Id of particular work
	 * 
	 * @param workId
	 */
	private int findRecordId(int workId) throws RecordStoreException {
		openStore();
		int recordId = findRecordIdByWorkId(workId);
		store.closeRecordStore();
		return recordId;
	}

	/**
	 * Find Record Id of particular work in the already opened store.
	 * 
	 * @param workId
	 */
	private int findRecordIdByWorkId(int workId)
			throws RecordStoreException {

		// set it to -1 to return if work is not found
		int id = -1;
		HistoryRecordFilter fr = new HistoryRecordFilter();
		fr.setWorkId(workId);
		RecordEnumeration re = null;
		// The caller must have opened the store. Without a comparator, order is unspecified, so
		// with duplicates any match may be returned.
		re = store.enumerateRecords(fr, null, false);

		// there should only be one element ideally
		if (re.hasNextElement()) {
			id = re.nextRecordId();
		}

		return id;
	}

	/**
	 * Get Works for particular date
	 * 
	 * @param date
	 */
	public final Task3[] getWorksForDate(Date date) throws RecordStoreException {

		openStore();
		// create date from for the start of the day
		Calendar from = Calendar.getInstance();
		from.setTime(date);

		// set hours, minutes, seconds & milli seconds to beginning of the day
		from.set(Calendar.MILLISECOND, 0);
		from.set(Calendar.SECOND, 0);
		from.set(Calendar.MINUTE, 0);
		from.set(Calendar.HOUR_OF_DAY, 00);

		// create date from for the end of the day
		Calendar to = Calendar.getInstance();
		to.setTime(date);

		// set hours, minutes, seconds & milli seconds to end of the day
		to.set(Calendar.MILLISECOND, 999);
		to.set(Calendar.SECOND, 59);
		to.set(Calendar.MINUTE, 59);
		to.set(Calendar.HOUR_OF_DAY, 23);

		// using filter to get the records between two dates

		HistoryRecordFilter filter = new HistoryRecordFilter();
		filter.setDateFrom(from.getTime());
		filter.setDateTo(to.getTime());
		filter.setDateFromOp(SearchOperators.AFTER_EQUAL_DATE);
		filter.setDateToOp(SearchOperators.BEFORE_EQUAL_DATE);
		filter.setOtherFlag(false);

		// using comparator to sort the result e.g. compare values
		TaskRecordComparator comparator = new TaskRecordComparator();
		RecordEnumeration records = null;
		records = store.enumerateRecords(filter, comparator, false);

		// The enumeration is not kept updated, so the count taken here matches the ids iterated
		// below.
		Task3[] tasks = new Task3[records.numRecords()];
		int index = 0;
		while (records.hasNextElement()) {
			int recordId = records.nextRecordId();
			byte[] data = store.getRecord(recordId);
			Task3 task = new Task3();
			task.deserialize(data);
			tasks[index] = task;
			index++;
		}
		store.closeRecordStore();
		return tasks;
	}

	/**
	 * Get particular work
	 * 
	 * @param workId
	 */
	public final Task3 getWork(int workId) throws RecordStoreException {

		Task3 work = new Task3();

		openStore();
		try {
			int recordId = findRecordId(workId);
			byte[] data = null;
			if ((data = store.getRecord(recordId)) != null) {
				work.deserialize(data);
			}
		} finally {
			store.closeRecordStore();
		}

		return work;
	}

	/**
	 * Generate a unique id 1. Generate random id 2. match it with the record
	 * store if not found in record store then return 3. If found, then retry
	 * 
	 * @return unique id
	 */
	public final int generateUniqueId() throws RecordStoreException {

		// for random number
		Random rand = new Random(System.currentTimeMillis());

		// to query record store for that id value
		HistoryRecordFilter fr = new HistoryRecordFilter();
		RecordEnumeration re = null;
		boolean unique = true;
		int id = -1;

		// The loop repeats while no unused id has been found. A store that is not open just
		// retries with the next random value.
		while (unique) {
			// Integer.MIN_VALUE negates to itself and stays negative; zero can also be returned.
			int possibleId = rand.nextInt();
			if (possibleId < 0) {
				// make it a positive value only
				possibleId = -possibleId;
			}
			// set that id in the filter to search it in rec store
			fr.setWorkId(possibleId);
			try {
				openStore();
				re = store.enumerateRecords(fr, null, false);
				if (re.numRecords() == 0) {
					id = possibleId;
					unique = false;
				}
				closeStore(store);
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			}
		}
		return id;
	}

	/**
	 * Mark a work (title) as completed
	 * 
	 * @param work
	 */
	public final void completeWork(Task3 work) throws RecordStoreException {

		openStore();
		// The caller's object is marked completed before the write, even if the write then fails.
		work.setReminderSet(true);
		int id = findRecordId(work.getId());
		writeRecord(id, work.serialize());
		closeStore(store);
	}

	/**
	 * Get all the new works that are added. (i.e. those with new flag)
	 * 
	 * @return array of works
	 */
	public final Task3[] getNewWorks() throws RecordStoreException {

		openStore();
		// set filter to get all records whose new flag is set to true
		HistoryRecordFilter fr = new HistoryRecordFilter();
		fr.setFlag(true);
		RecordEnumeration re = null;
		re = store.enumerateRecords(fr, null, false);

		Task3[] tasks = new Task3[re.numRecords()];
		int index = 0;
		while (re.hasNextElement()) {
			int recordId = re.nextRecordId();
			byte[] data = store.getRecord(recordId);
			Task3 task = new Task3();
			task.deserialize(data);
			tasks[index] = task;
			index++;
		}
		store.closeRecordStore();
		return tasks;
	}

	/**
	 * Get all modified works
	 */
	public final Task3[] getModifiedWorks() throws RecordStoreException {

		openStore();
		// to get all modified records set ignore flags true and other flag
		// false

		HistoryRecordFilter fr = new HistoryRecordFilter();
		fr.ignoreFlags(true);
		fr.setOtherFlag(false);
		RecordEnumeration re = null;
		re = store.enumerateRecords(fr, null, false);

		Task3[] tasks = new Task3[re.numRecords()];
		int index = 0;
		while (re.hasNextElement()) {
			int recordId = re.nextRecordId();
			byte[] data = store.getRecord(recordId);
			Task3 task = new Task3();
			task.deserialize(data);
			tasks[index] = task;
			index++;
		}
		store.closeRecordStore();
		return tasks;
	}

	/**
	 * Get all deleted works
	 */
	public final Task3[] getDeletedWorks() throws RecordStoreException {

		openStore();
		// to get all deleted records set other flag true and flag false

		HistoryRecordFilter fr = new HistoryRecordFilter();
		fr.setOtherFlag(true);
		fr.setFlag(false);
		RecordEnumeration re = null;
		re = store.enumerateRecords(fr, null, false);

		Task3[] tasks = new Task3[re.numRecords()];
		int index = 0;
		while (re.hasNextElement()) {
			int recordId = re.nextRecordId();
			byte[] data = store.getRecord(recordId);
			Task3 task = new Task3();
			task.deserialize(data);
			tasks[index] = task;
			index++;
		}
		store.closeRecordStore();
		return tasks;
	}

	/**
	 * Update work for mobile works that should be inserted into web work record
	 * store after synchronisation. The vector contains Range objects that
	 * contain the old and new ids. These and compared to update details
	 * 
	 * @param ranges
	 */
	public final void insertMobileWorks(Vector ranges)
			throws RecordStoreException {
		// open store for writing
		openStore();

		for (int i = 0; i < ranges.size(); i++) {
			// cast the range object
			Range range = (Range) ranges.elementAt(i);

			int recordId = -1;

			// loop through each element and match the from id with web work id
			if ((recordId = findRecordIdByWorkId(range.getOldId())) != -1) {

				try {
					if (hasCategory(range.getNewId())) {
						// generate unique id
						int newWorkId = generateUniqueId();
						updateWorkCategory(range.getNewId(), newWorkId);
					}
					// get record from store using record id
					byte[] data = store.getRecord(recordId);

					// update work record with end change id and mark new flag
					// as false
					Task3 task = new Task3();
					task.deserialize(data);
					task.setId(range.getNewId());
					task.close(false);
					writeRecord(recordId, task.serialize());

				} catch (Exception e) {
					// log an appropriate exception
					SavedEntry entry = new SavedEntry(e.getClass().getName(),
							this.getClass().getName(),
							"newMobileWorkSynchronised(Vector vecTaskChange)");
					ErrorLog errLog = new ErrorLog();
					errLog.logError(entry);
					e.printStackTrace();
					// the work keeps its old id, so its categories and costs keep it too
					ranges.removeElementAt(i--);
				}
			}
		}

		store.closeRecordStore();

		// lastly we have to update categories from local reference to web
		// reference
		RecordStoreTable cat = new RecordStoreTable(this);
		// Runs after every work record is renamed, with the store closed, so the category table
		// sees the final ids.
		cat.updateRecords(ranges);
		// and the costs follow the work to its web id
		new ItemStore(this).updateRecords(ranges);
	}

	/**
	 * Add web works which are currently not existing in our store
	 * 
	 * @param works
	 */
	public final void insertWebWorks(Vector works) throws RecordStoreException {

		// open store for writing
		openStore();

		for (int i = 0; i < works.size(); i++) {
			// cast the object
			Task3 task = (Task3) works.elementAt(i);

			// catch any exception thrown for individual task
			try {
				// checking category existence
				if (hasCategory(task.getId())) {
					// generate unique id
					int newWorkId = generateUniqueId();
					updateWorkCategory(task.getId(), newWorkId);
				}
				// A failing task is logged and skipped; the remaining tasks are still processed.
				insertWithCategories(task, task.getCategoryIds());
			} catch (Exception e) {
				// log an appropriate exception
				SavedEntry entry = new SavedEntry(e.getClass().getName(), this
						.getClass().getName(),
						"newWebWorkSynchronised(Vector vecWork)");
				ErrorLog errLog = new ErrorLog();
				errLog.logError(entry);
				e.printStackTrace();
			}
		}

		store.closeRecordStore();
	}

	/**
	 * Update modified work i.e. check last modified date for each of the work
	 * 
	 * @param works
	 */
	public final void updateModifiedWebWorks(Vector works)
			throws RecordStoreException {

		// open store for writing
		openStore();
		for (int i = 0; i < works.size(); i++) {

			try {
				// cast the object
				Task3 task = (Task3) works.elementAt(i);

				// check work title which must be in the record store
				Task3 workTask = null;

				if ((workTask = getWork(task.getId())) != null) {

					// flag contains modification status that is if the entry is
					// modified in local storage then
					// we need to compare last modified date if that is older
					// then update it.
					if (workTask.isSynced()) {
						// Last writer wins. A locally modified work is replaced only when the
						// incoming date is strictly newer; equal dates keep the local copy.
						if (workTask.getLastModified().getTime() < task
								.getLastModified().getTime()) {
							// update record in the store
							task.setSynced(false);
							saveWork(task, task.getCategories());
						}
					} else {
						// directly update details as it is not modified in our
						// local store
						// update record in the store
						task.setSynced(false);
						saveWork(task, task.getCategories());
					}
				}
			} catch (Exception e) {
				// log an appropriate exception
				SavedEntry entry = new SavedEntry(e.getClass().getName(), this
						.getClass().getName(),
						"modifiedWebWorkSynchronised(Vector vecWork)");
				ErrorLog errLog = new ErrorLog();
				errLog.logError(entry);
				e.printStackTrace();
			}
		}

		store.closeRecordStore();
	}

	/**
	 * Delete works from record store which are specified in the list
	 * 
	 * @param workIds
	 */
	public final void deleteWorks(Vector workIds) throws RecordStoreException {

		openStore();
		RecordStoreTable cat = new RecordStoreTable(this);
		// delete records for each id
		for (int i = 0; i < workIds.size(); i++) {
			try {
				// The vector holds Integer work ids. An unknown id gives -1, deleteRecord throws,
				// and it is logged; category rows are still deleted for every id.
				int recordId = findRecordId(((Integer) workIds.elementAt(i))
						.intValue());
				store.deleteRecord(recordId);
			} catch (Exception e) {
				// log an appropriate exception
				SavedEntry entry = new SavedEntry(e.getClass().getName(), this
						.getClass().getName(),
						"deleteWorksCompletely(Vector vecWorkId)");
				ErrorLog errLog = new ErrorLog();
				errLog.logError(entry);
				e.printStackTrace();
			}
		}
		// delete categories for all specified ids
		cat.deleteByIds(workIds);
		store.closeRecordStore();
	}

	/**
	 * Update the work category with new id
	 * 
	 * @param oldId
	 * @param newId
	 */
	private void updateWorkCategory(int oldId, int newId)
			throws RecordStoreException {

		int recordId = -1;

		// Renames the record holding oldId to newId. If newId is already in use, that record is
		// moved to a fresh id first, recursively, so two records never share an id.
		if ((recordId = findRecordId(oldId)) != -1) {
			// only the work id changes here; its categories and costs, kept
			// in their own tables, are moved to the new id below

			// move any record already using the new id to another unique id
			if (hasCategory(newId)) {
				updateWorkCategory(newId, generateUniqueId());
			}
			// update work id
			openStore();
			byte[] data = store.getRecord(recordId);
			Task3 task = new Task3();
			task.deserialize(data);
			task.setId(newId);
			writeRecord(recordId, task.serialize());
			store.closeRecordStore();
			// its categories and costs follow it to the new id
			Vector moved = new Vector();
			moved.addElement(new Range(oldId, newId));
			new RecordStoreTable(this).updateRecords(moved);
			new ItemStore(this).updateRecords(moved);
		}
	}

	/**
	 * Check for Category existence for particular id
	 * 
	 * @param id
	 */
	private boolean hasCategory(int id) throws RecordStoreException {
		// Checks whether any work record already carries this id, using the same filter as the id
		// lookup.
		boolean result = false;
		openStore();
		// create a filter object with Id as a search field
		HistoryRecordFilter fr = new HistoryRecordFilter();
		fr.setWorkId(id);
		RecordEnumeration re = null;
		re = store.enumerateRecords(fr, null, false);
		if (re.numRecords() > 0) {
			result = true;
		}
		store.closeRecordStore();
		return result;
	}

	/**
	 * Clear modified flags for specified ids in the vector
	 * 
	 * @param workIds
	 */
	public final void clearModifiedFlags(Vector workIds)
			throws RecordStoreException {
		openStore();
		int index = 0;
		while (index < workIds.size()) {
			// find work id
			int recId = findRecordIdByWorkId(((Integer) workIds
					.elementAt(index)).intValue());

			byte[] data = store.getRecord(recId);

			Task3 task = new Task3();
			task.deserialize(data);
			task.setSynced(false);
			byte[] bytes = task.serialize();
			if (store != null) {
				store.setRecord(recId, bytes, 0, bytes.length);
			}
			index++;
		}
		store.closeRecordStore();
	}
}
