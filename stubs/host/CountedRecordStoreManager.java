/*
 * Stand-in for the handset's RMS record-store manager (org.microemu.RecordStoreManager of
 * MicroEmulator 2.0.4), giving MIDP's counted open/close that MicroEmulator lacks: while a store is
 * open, openRecordStore returns the same RecordStore object and counts the open; the store really
 * closes on the last of as many closeRecordStore calls as there were opens, and calls after that
 * throw RecordStoreNotOpenException; deleting an open store throws RecordStoreException. Storage is
 * left to one of MicroEmulator's own managers (FileRecordStoreManager under Main,
 * MemoryRecordStoreManager under Headless). Launch and test classpath only, never in the MIDlet
 * suite. HostInstaller installs it for a MicroEmulator run (--impl stub.HostInstaller).
 */
package stub;

import java.util.Hashtable;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordFilter;
import javax.microedition.rms.RecordListener;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.util.FileRecordStoreManager;
import org.microemu.util.ExtendedRecordListener;
import org.microemu.util.RecordStoreImpl;

public class CountedRecordStoreManager implements RecordStoreManager {

	private final RecordStoreManager storage;

	/** Name to the open CountedRecordStore of that name. */
	private final Hashtable<String, CountedRecordStore> openStores = new Hashtable<String, CountedRecordStore>();

	/** Persistent storage, as MicroEmulator's default (FileRecordStoreManager). */
	public CountedRecordStoreManager() {
		this(new FileRecordStoreManager());
	}

	public CountedRecordStoreManager(RecordStoreManager storage) {
		this.storage = storage;
	}

	public String getName() {
		return storage.getName();
	}

	public synchronized RecordStore openRecordStore(String recordStoreName, boolean createIfNecessary)
			throws RecordStoreException {
		CountedRecordStore store = openStores.get(recordStoreName);
		if (store == null) {
			store = new CountedRecordStore(this, recordStoreName,
					storage.openRecordStore(recordStoreName, createIfNecessary));
			openStores.put(recordStoreName, store);
		}
		store.openCount++;
		return store;
	}

	public synchronized void deleteRecordStore(String recordStoreName)
			throws RecordStoreNotFoundException, RecordStoreException {
		if (openStores.containsKey(recordStoreName)) {
			throw new RecordStoreException("Record store " + recordStoreName + " is open");
		}
		storage.deleteRecordStore(recordStoreName);
	}

	synchronized void close(CountedRecordStore store) throws RecordStoreException {
		if (store.openCount <= 0) {
			throw new RecordStoreNotOpenException();
		}
		store.openCount--;
		if (store.openCount == 0) {
			openStores.remove(store.name);
			store.delegate.closeRecordStore();
		}
	}

	public String[] listRecordStores() {
		return storage.listRecordStores();
	}

	public void saveChanges(RecordStoreImpl recordStoreImpl) throws RecordStoreNotOpenException, RecordStoreException {
		storage.saveChanges(recordStoreImpl);
	}

	public int getSizeAvailable(RecordStoreImpl recordStoreImpl) {
		return storage.getSizeAvailable(recordStoreImpl);
	}

	/** MicroEmulator calls this at each MIDlet start. */
	public void init(MicroEmulator emulator) {
		storage.init(emulator);
	}

	public synchronized void deleteStores() {
		openStores.clear();
		storage.deleteStores();
	}

	public void setRecordListener(ExtendedRecordListener recordListener) {
		storage.setRecordListener(recordListener);
	}

	public void fireRecordStoreListener(int type, String recordStoreName) {
		storage.fireRecordStoreListener(type, recordStoreName);
	}

	/**
	 * The handle the MIDlet sees: one per open store, passing every call to the storage's own
	 * record store while its open count is above zero.
	 */
	static class CountedRecordStore extends RecordStore {
		private final CountedRecordStoreManager manager;
		private final String name;
		private final RecordStore delegate;
		private int openCount = 0;

		CountedRecordStore(CountedRecordStoreManager manager, String name, RecordStore delegate) {
			this.manager = manager;
			this.name = name;
			this.delegate = delegate;
		}

		private RecordStore open() throws RecordStoreNotOpenException {
			synchronized (manager) {
				if (openCount <= 0) {
					throw new RecordStoreNotOpenException();
				}
			}
			return delegate;
		}

		public void closeRecordStore() throws RecordStoreNotOpenException, RecordStoreException {
			manager.close(this);
		}

		public String getName() throws RecordStoreNotOpenException {
			return open().getName();
		}

		public int getVersion() throws RecordStoreNotOpenException {
			return open().getVersion();
		}

		public int getNumRecords() throws RecordStoreNotOpenException {
			return open().getNumRecords();
		}

		public int getSize() throws RecordStoreNotOpenException {
			return open().getSize();
		}

		public int getSizeAvailable() throws RecordStoreNotOpenException {
			return open().getSizeAvailable();
		}

		public long getLastModified() throws RecordStoreNotOpenException {
			return open().getLastModified();
		}

		public void addRecordListener(RecordListener listener) {
			delegate.addRecordListener(listener);
		}

		public void removeRecordListener(RecordListener listener) {
			delegate.removeRecordListener(listener);
		}

		public int getNextRecordID() throws RecordStoreNotOpenException, RecordStoreException {
			return open().getNextRecordID();
		}

		public int addRecord(byte[] data, int offset, int numBytes)
				throws RecordStoreNotOpenException, RecordStoreException, RecordStoreFullException {
			return open().addRecord(data, offset, numBytes);
		}

		public void deleteRecord(int recordId)
				throws RecordStoreNotOpenException, InvalidRecordIDException, RecordStoreException {
			open().deleteRecord(recordId);
		}

		public int getRecordSize(int recordId)
				throws RecordStoreNotOpenException, InvalidRecordIDException, RecordStoreException {
			return open().getRecordSize(recordId);
		}

		public int getRecord(int recordId, byte[] buffer, int offset)
				throws RecordStoreNotOpenException, InvalidRecordIDException, RecordStoreException {
			return open().getRecord(recordId, buffer, offset);
		}

		public byte[] getRecord(int recordId)
				throws RecordStoreNotOpenException, InvalidRecordIDException, RecordStoreException {
			return open().getRecord(recordId);
		}

		public void setMode(int authmode, boolean writable) throws RecordStoreException {
			open().setMode(authmode, writable);
		}

		public void setRecord(int recordId, byte[] newData, int offset, int numBytes)
				throws RecordStoreNotOpenException, InvalidRecordIDException, RecordStoreException,
				RecordStoreFullException {
			open().setRecord(recordId, newData, offset, numBytes);
		}

		public RecordEnumeration enumerateRecords(RecordFilter filter, RecordComparator comparator,
				boolean keepUpdated) throws RecordStoreNotOpenException {
			return open().enumerateRecords(filter, comparator, keepUpdated);
		}
	}
}
