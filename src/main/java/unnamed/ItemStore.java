/*
 * Stores cost entries, each a name and a double, as records tagged with a work id in a single
 * record store. loadItems reads the entries for one work id, saveItems replaces them, and
 * updateRecords moves entries from old work ids to new ones. Each method opens the store itself
 * and closes it before returning.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Reads and writes records with a name and a cost in the record store "tbl_26".
 */
public final class ItemStore extends RecordStoreManager {
    /**
     * Shared by all three methods and reassigned on every call, so one ItemStore should not run
     * two of these calls at the same time.
     */
    private RecordStore recordStore = null;

    /**
     * host is not kept.
     */
    public ItemStore(final Lifecycle host) {
        this.name = "tbl_26";
    }

    public final Vector loadItems(final int workId) throws RecordStoreException {
        Vector items = new Vector();

        // Passing true creates the store if it does not exist yet, so a first load returns an
        // empty vector instead of failing.
        this.recordStore = RecordStore.openRecordStore(this.name, true);
        ByteFieldParser deserialiser = new ByteFieldParser();

        WorkIdFilter filter = new WorkIdFilter();
        filter.setWorkId(workId);

        try
        {
            // The null comparator leaves the order unspecified, so items may come back in a
            // different order than they were saved.
            RecordEnumeration enumeration = this.recordStore.enumerateRecords(
                    filter, null, false);

            while (enumeration.hasNextElement())
            {
                int recordId = enumeration.nextRecordId();
                byte[] bytes = this.recordStore.getRecord(recordId);

                String name = deserialiser.parseString(bytes);
                double cost = deserialiser.parseDouble(bytes);

                // The record id is kept in each NamedValue, so every loaded entry can be traced to
                // its record.
                NamedValue namedValue = new NamedValue(recordId, name, cost);

                items.addElement(namedValue);
            }
        }
        finally
        {
            this.closeStore(this.recordStore);
        }

        return items;
    }

    /**
     * Replaces the records of workId with one record per NamedValue in costs, so both added and
     * removed costs are kept.
     */
    public final void saveItems(final int workId, final Vector costs) throws RecordStoreException {
        this.recordStore = RecordStore.openRecordStore(this.name, true);

        WorkIdFilter filter = new WorkIdFilter();
        filter.setWorkId(workId);

        RecordEnumeration enumeration = this.recordStore.enumerateRecords(
                filter, null, false);

        while (enumeration.hasNextElement())
        {
            // The enumeration was created with keepUpdated false, so deleting records while
            // walking it does not disturb the walk.
            this.recordStore.deleteRecord(enumeration.nextRecordId());
        }

        // The new records get fresh ids from addRecord. Ids held by earlier-loaded NamedValues no
        // longer point to these entries.
        for (int i = 0; i < costs.size(); i++)
        {
            byte[] bytes = ((NamedValue) costs.elementAt(i)).toBytes(workId);
            this.recordStore.addRecord(bytes, 0, bytes.length);
        }

        this.closeStore(this.recordStore);
    }

    /**
     * Each Range maps an old work id to a new one: the cost records of the old id are
     * rewritten under the new id, as the category links are at the sync.
     */
    public final void updateRecords(final Vector ranges) throws RecordStoreException {
        this.recordStore = RecordStore.openRecordStore(this.name, true);
        ByteFieldParser deserialiser = new ByteFieldParser();
        WorkIdFilter filter = new WorkIdFilter();

        // One filter is reused, and its work id is reset for each range. Ranges are applied in
        // order, so a record moved to an id that a later range maps again is moved a second time.
        for (int i = 0; i < ranges.size(); i++)
        {
            Range range = (Range) ranges.elementAt(i);
            filter.setWorkId(range.getOldId());
            RecordEnumeration enumeration = this.recordStore.enumerateRecords(
                    filter, null, false);

            while (enumeration.hasNextElement())
            {
                int recordId = enumeration.nextRecordId();
                byte[] bytes = this.recordStore.getRecord(recordId);
                NamedValue namedValue = new NamedValue(deserialiser.parseString(bytes),
                        deserialiser.parseDouble(bytes));
                byte[] newBytes = namedValue.toBytes(range.getNewId());
                // setRecord keeps the record id and changes only the work id written into the
                // bytes.
                this.recordStore.setRecord(recordId, newBytes, 0, newBytes.length);
            }
        }

        this.closeStore(this.recordStore);
    }

}
