/*
 * Stores tasks as TaskData2 records in one record store and keeps their list links in
 * RecordStoreTable2 in step, so adding, saving, renaming and deleting a task each also update its
 * links. Most public methods open the store, do their work and close it, while private helpers
 * such as findRecordId and setRecord open and close it themselves. Tasks carry flagged, archived
 * and completed flags, and the list methods filter on these with NewsRecordFilter. synchroniseAll
 * and updateId move tasks to new ids, first freeing a taken id by moving its holder to a generated
 * one.
 */
package unnamed;

import java.util.Date;
import java.util.Random;
import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class TaskRecordStore extends RecordStoreManager implements Lifecycle {
	private RecordStore store;

	/**
	 * Upper bound on the number of tasks that listPage returns.
	 */
	private static int maxPageRecords;

	static {
		maxPageRecords = 20;
	}

	public TaskRecordStore(Lifecycle host) {
		this.store = null;
		super.name = "tbl_30";
	}

	/**
	 * The true argument creates the store when it does not yet exist.
	 */
	private void openStore() throws RecordStoreException {
		this.store = RecordStore.openRecordStore(this.name, true);
	}

	/**
	 * Each element must be a TaskData2. A failing element is logged to ErrorLog and skipped, so
	 * the rest are still added. The whole vector, skipped elements included, then goes to
	 * RecordStoreTable2.saveEntries.
	 */
	public void saveAll(Vector tasks) throws RecordStoreException {
		this.openStore();
		for (int i = 0; i < tasks.size(); ++i) {
			try {
				TaskData2 todo = (TaskData2) tasks.elementAt(i);
				byte[] r = todo.toBytes();
				this.store.addRecord(r, 0, r.length);
			}
			catch (Exception ex) {
				SavedEntry err = new SavedEntry(ex.getClass().getName(), this.getClass().getName(),
						"saveInfo(Vector vecInfo)");
				ErrorLog log = new ErrorLog();
				log.logError(err);
				ex.printStackTrace();
			}
		}
		this.store.closeRecordStore();
		RecordStoreTable2 table = new RecordStoreTable2(this);
		table.saveEntries(tasks);
	}

	/**
	 * Returns the new record id, or -1 if store is null. Links use the task's own id, not the
	 * record id: list ids {4, 7} on task 12 give TaskRef(4, 12) and TaskRef(7, 12).
	 */
	private int addTask(TaskData2 task) throws RecordStoreException {
		byte[] r = task.toBytes();
		int id = -1;
		this.openStore();
		if (this.store != null) {
			id = this.store.addRecord(r, 0, r.length);
		}
		this.store.closeRecordStore();
		int i = id;
		RecordStoreTable2 table = new RecordStoreTable2(this);
		int[] lists = task.getListIds();
		Vector refs = new Vector();
		for (int k = 0; k < lists.length; ++k) {
			TaskRef item = new TaskRef(lists[k], task.getId());
			refs.addElement(item);
		}
		table.insertAll(refs);
		return i;
	}

	/**
	 * Finds the record by task id and rewrites it, then replaces the task's links with its current
	 * list ids.
	 */
	public void saveTask(TaskData2 task) throws RecordStoreException {
		this.setRecord(this.findRecordId(task.getId()), task.toBytes());
		RecordStoreTable2 table = new RecordStoreTable2(this);
		table.replaceAll(task.getListIds(), task.getId());
	}

	/**
	 * ids holds Integer task ids. Each task is read, has its completed flag cleared and is written
	 * back, with its links, through overwriteTask.
	 */
	public void loadByIds(Vector ids) throws RecordStoreException {
		this.openStore();
		try {
			for (int i = 0; i < ids.size(); ++i) {
				int recordId = this.findRecordId(((Integer) ids.elementAt(i)).intValue());
				TaskData2 task = new TaskData2();
				byte[] bytes = this.store.getRecord(recordId);
				task.fromBytes(bytes);
				task.setCompleted(false);
				this.overwriteTask(task);
			}
		} finally {
			this.store.closeRecordStore();
		}
	}

	// Writes into the store already opened by the caller.
	private void overwriteTask(TaskData2 task) throws RecordStoreException {
		int recordId = this.findRecordId(task.getId());
		byte[] bytes = task.toBytes();
		if (this.store != null) {
			this.store.setRecord(recordId, bytes, 0, bytes.length);
		}
		RecordStoreTable2 table = new RecordStoreTable2(this);
		table.replaceAll(task.getListIds(), task.getId());
	}

	private void setRecord(int recId, byte[] bytes) throws RecordStoreException {
		this.openStore();
		if (this.store != null) {
			this.store.setRecord(recId, bytes, 0, bytes.length);
		}
		this.store.closeRecordStore();
	}

	/**
	 * Returns the record id of the first record that NewsRecordFilter matches for this task id, or
	 * -1 when none matches; callers such as updateId check for -1.
	 */
	private int findRecordId(int id) throws RecordStoreException {
		this.openStore();
		int recordId = -1;
		NewsRecordFilter filter = new NewsRecordFilter();
		filter.setId(id);
		RecordEnumeration enm = this.store.enumerateRecords(filter, null, false);
		if (enm.hasNextElement()) {
			recordId = enm.nextRecordId();
		}
		this.store.closeRecordStore();
		return recordId;
	}

	/**
	 * Decodes each filter match and reports true only when its id really equals id.
	 */
	private boolean existsId(int id) throws RecordStoreException {
		boolean blExists = false;
		this.openStore();
		NewsRecordFilter filter = new NewsRecordFilter();
		filter.setId(id);
		RecordEnumeration enm = this.store.enumerateRecords(filter, null, false);
		while (enm.hasNextElement()) {
			int recordId = enm.nextRecordId();
			byte[] data = this.store.getRecord(recordId);
			TaskData2 task = new TaskData2();
			task.fromBytes(data);
			if (task.getId() == id) {
				blExists = true;
				break;
			}
		}
		this.closeStore(this.store);
		return blExists;
	}

	/**
	 * Returns unflagged tasks ordered by DateRecordComparator, at most maxPageRecords of them: 35
	 * matches give an array of 20, and 8 matches give an array of 8.
	 */
	public TaskData2[] listPage() throws RecordStoreException {
		this.openStore();
		NewsRecordFilter filter = new NewsRecordFilter();
		filter.setFlaggedFilter(false);
		DateRecordComparator comparator = new DateRecordComparator();
		RecordEnumeration enm = this.store.enumerateRecords(filter, comparator, false);
		TaskData2[] tasks = null;
		if (enm.numRecords() > TaskRecordStore.maxPageRecords) {
			tasks = new TaskData2[TaskRecordStore.maxPageRecords];
		}
		else {
			tasks = new TaskData2[enm.numRecords()];
		}
		int i = 0;
		while (enm.hasNextElement() && i < TaskRecordStore.maxPageRecords) {
			int recordId = enm.nextRecordId();
			byte[] data = this.store.getRecord(recordId);
			TaskData2 info = new TaskData2();
			info.fromBytes(data);
			tasks[i] = info;
			++i;
		}
		this.store.closeRecordStore();
		return tasks;
	}

	/**
	 * Seeded from the clock. Taking the product modulo 100000000 keeps the value strictly between
	 * -100000000 and 100000000, since Java's remainder keeps the sign of the product. Retried
	 * values that come out negative are negated, and the loop repeats until existsId finds no task
	 * with the id.
	 */
	private int generateId() throws RecordStoreException {
		Random rnd = new Random();
		rnd.setSeed(System.currentTimeMillis());
		int id = rnd.nextInt() * 100000000 % 100000000;
		while (this.existsId(id)) {
			id = rnd.nextInt() * 100000000 % 100000000;
			if (id < 0) {
				id = -id;
			}
		}
		return id;
	}

	/**
	 * Both texts are matched with the LIKE operator, flagged tasks are left out, and results come
	 * in enumeration order.
	 */
	public TaskData2[] searchTasks(String title, String description) throws RecordStoreException {
		this.openStore();
		NewsRecordFilter filter = new NewsRecordFilter();
		filter.setTitleFilter(title, SearchOperators.LIKE);
		filter.setDescriptionFilter(description, SearchOperators.LIKE);
		filter.setFlaggedFilter(false);
		RecordEnumeration enm = this.store.enumerateRecords(filter, null, false);
		TaskData2[] tasks = new TaskData2[enm.numRecords()];
		int i = 0;
		while (enm.hasNextElement()) {
			int recordId = enm.nextRecordId();
			byte[] data = this.store.getRecord(recordId);
			TaskData2 info = new TaskData2();
			info.fromBytes(data);
			tasks[i] = info;
			++i;
		}
		this.closeStore(this.store);
		return tasks;
	}

	/**
	 * Tasks with the archived flag are deleted along with their links. Others are only flagged and
	 * saved, so listPage and searchTasks stop returning them and listArchived returns them.
	 */
	public void remove(TaskData2 task) throws RecordStoreException {
		if (task.isArchived()) {
			this.deleteById(task.getId(), true);
		}
		else {
			task.markFlagged(true);
			this.saveTask(task);
		}
	}

	/**
	 * When open is false the caller must already have the store open, as removeAll does. The
	 * task's list links are removed too.
	 */
	private void deleteById(int id, boolean open) throws RecordStoreException {
		if (open) {
			this.openStore();
		}
		int recordId = this.findRecordId(id);
		this.store.deleteRecord(recordId);
		RecordStoreTable2 table = new RecordStoreTable2(this);
		table.deleteByCategory(id);
		if (open) {
			this.store.closeRecordStore();
		}
	}

	/**
	 * taskIds holds Integer ids, not TaskData2. The store stays open across the loop because
	 * deleteById is called with open false.
	 */
	public void removeAll(Vector taskIds) throws RecordStoreException {
		this.openStore();
		for (int i = 0; i < taskIds.size(); ++i) {
			this.deleteById(((Integer) taskIds.elementAt(i)).intValue(), false);
		}
		this.store.closeRecordStore();
	}

	/**
	 * Both dates are set to now and the archived flag to true before the task and its links are
	 * stored.
	 */
	public TaskData2 createTask(String title, String description, int[] ids) throws RecordStoreException {
		int taskId = this.generateId();
		TaskData2 task = new TaskData2(taskId, title, description, new Date(), new Date());
		task.setArchived(true);
		task.setListIds(ids);
		this.addTask(task);
		return task;
	}

	/**
	 * Returns the tasks whose archived flag is set, in enumeration order.
	 */
	public TaskData2[] listDone() throws RecordStoreException {
		this.openStore();
		NewsRecordFilter filter = new NewsRecordFilter();
		filter.setArchivedFilter(true);
		RecordEnumeration enm = this.store.enumerateRecords(filter, null, false);
		TaskData2[] tasks = new TaskData2[enm.numRecords()];
		int i = 0;
		while (enm.hasNextElement()) {
			int recordId = enm.nextRecordId();
			byte[] data = this.store.getRecord(recordId);
			(tasks[i] = new TaskData2()).fromBytes(data);
			++i;
		}
		this.store.closeRecordStore();
		return tasks;
	}

	/**
	 * Returns the tasks with the completed flag set and the archived flag clear.
	 */
	public TaskData2[] listPending() throws RecordStoreException {
		this.openStore();
		NewsRecordFilter filter = new NewsRecordFilter();
		filter.setCompletedFilter(true);
		filter.setArchivedFilter(false);
		RecordEnumeration enm = this.store.enumerateRecords(filter, null, false);
		TaskData2[] tasks = new TaskData2[enm.numRecords()];
		int i = 0;
		while (enm.hasNextElement()) {
			int recordId = enm.nextRecordId();
			byte[] data = this.store.getRecord(recordId);
			(tasks[i] = new TaskData2()).fromBytes(data);
			++i;
		}
		this.store.closeRecordStore();
		return tasks;
	}

	/**
	 * Returns flagged tasks without the archived flag, which is the set remove produces for tasks
	 * it does not delete.
	 */
	public TaskData2[] listArchived() throws RecordStoreException {
		this.openStore();
		NewsRecordFilter filter = new NewsRecordFilter();
		filter.setFlaggedFilter(true);
		filter.setArchivedFilter(false);
		RecordEnumeration enm = this.store.enumerateRecords(filter, null, false);
		TaskData2[] tasks = new TaskData2[enm.numRecords()];
		int i = 0;
		while (enm.hasNextElement()) {
			int recordId = enm.nextRecordId();
			byte[] data = this.store.getRecord(recordId);
			(tasks[i] = new TaskData2()).fromBytes(data);
			++i;
		}
		this.store.closeRecordStore();
		return tasks;
	}

	/**
	 * Unlike existsId, trusts the filter's match count without decoding the records.
	 */
	private boolean hasRecords(int id) throws RecordStoreException {
		boolean blHasRecords = false;
		this.openStore();
		NewsRecordFilter filter = new NewsRecordFilter();
		filter.setId(id);
		RecordEnumeration enm = this.store.enumerateRecords(filter, null, false);
		if (enm.numRecords() > 0) {
			blHasRecords = true;
		}
		this.store.closeRecordStore();
		return blHasRecords;
	}

	/**
	 * Each Size pairs a task's current (old) id with its new id.
	 * If another task already holds the new id, that task is first moved to a fresh id so ids stay
	 * unique. A failing entry is logged and skipped.
	 */
	public void synchroniseAll(Vector idPairs) throws RecordStoreException {
		this.openStore();
		for (int i = 0; i < idPairs.size(); ++i) {
			Size idPair = (Size) idPairs.elementAt(i);
			int synchEntryId = idPair.getOldId();
			int recordId = -1;
			NewsRecordFilter filter = new NewsRecordFilter();
			filter.setId(synchEntryId);
			RecordEnumeration enm = this.store.enumerateRecords(filter, null, false);
			if (enm.hasNextElement()) {
				recordId = enm.nextRecordId();
			}
			// A pair whose old id matches no record is skipped without logging.
			if (recordId != -1) {
				try {
					// The new id is freed first by moving its current holder to a generated id.
					if (this.hasRecords(idPair.getNewId())) {
						int newId = this.generateId();
						this.updateId(idPair.getNewId(), newId);
					}
					byte[] data = this.store.getRecord(recordId);
					TaskData2 info = new TaskData2();
					info.fromBytes(data);
					info.setId(idPair.getNewId());
					// Each renamed task has its archived flag cleared.
					info.setArchived(false);
					this.setRecord(recordId, info.toBytes());
				}
				catch (Exception ex) {
					SavedEntry err = new SavedEntry(ex.getClass().getName(), this.getClass().getName(),
							"newMobileWorkSynchronised");
					ErrorLog log = new ErrorLog();
					log.logError(err);
					ex.printStackTrace();
				}
			}
		}
		this.store.closeRecordStore();
		// The link table receives every pair, including the ones skipped above.
		RecordStoreTable2 table = new RecordStoreTable2(this);
		table.updateRecords(idPairs);
	}

	/**
	 * Moves the task holding oldId to newId. If newId is taken, its holder is first moved to a
	 * generated id, recursively, so the chain ends at a free id. An oldId with no record changes
	 * nothing.
	 */
	private void updateId(int oldId, int newId) throws RecordStoreException {
		int recId = this.findRecordId(oldId);
		if (recId != -1) {
			if (this.hasRecords(newId)) {
				this.updateId(newId, this.generateId());
			}
			this.openStore();
			byte[] data = this.store.getRecord(recId);
			TaskData2 info = new TaskData2();
			info.fromBytes(data);
			info.setId(newId);
			this.setRecord(recId, info.toBytes());
			this.store.closeRecordStore();
			// its list links follow it to the new id
			Vector moved = new Vector();
			moved.addElement(new Size(oldId, newId));
			new RecordStoreTable2(this).updateRecords(moved);
		}
	}

	/**
	 * Each element must be a TaskData2 that is already stored; it is overwritten by id and its
	 * links are replaced.
	 */
	public void overwriteAll(Vector tasks) throws RecordStoreException {
		this.openStore();
		for (int i = 0; i < tasks.size(); ++i) {
			this.overwriteTask((TaskData2) tasks.elementAt(i));
		}
		this.store.closeRecordStore();
	}
}
