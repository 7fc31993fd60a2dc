/*
 * Appends error entries as records in one record store and reads them back. logError opens the
 * store, adds the entry's bytes and closes it; a failure only prints a stack trace, so the caller
 * never sees it. getErrors returns the entries in enumeration order, and clearStore deletes the
 * whole store, which openStore recreates on its next use.
 */
package unnamed;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class ErrorLog extends RecordStoreManager implements Lifecycle {
	private RecordStore store;

	public ErrorLog() {
		this.store = null;
		super.name = "tbl_34";
	}

	private void openStore() throws Exception {
		this.store = RecordStore.openRecordStore(super.name, true);
	}

	public final void logError(final SavedEntry err) {
		try {
			this.openStore();
			try {
				final byte[] data = err.toBytes();
				this.store.addRecord(data, 0, data.length);
			}
			finally {
				this.store.closeRecordStore();
			}
		}
		catch (final Exception ex) {
			ex.printStackTrace();
		}
	}

	public final SavedEntry[] getErrors() throws Exception {
		this.openStore();
		final RecordEnumeration enm = this.store.enumerateRecords(null, null, false);
		// The array is sized from the record count, with one decoded entry per record.
		final SavedEntry[] errors = new SavedEntry[enm.numRecords()];
		int i = 0;
		while (enm.hasNextElement()) {
			final int recordId = enm.nextRecordId();
			final byte[] data = this.store.getRecord(recordId);
			(errors[i] = new SavedEntry()).fromBytes(data);
			++i;
		}
		this.store.closeRecordStore();
		return errors;
	}

	public final void clearStore() throws RecordStoreException {
		RecordStore.deleteRecordStore(super.name);
	}
}
