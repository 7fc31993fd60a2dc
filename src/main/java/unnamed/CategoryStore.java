package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The data store for category tables
 * Stores tasks into the record store.
 */
public final class CategoryStore extends RecordStoreManager {
    private RecordStore recordStore = null;
    
    /**
     * Instantiate a CategoryStore object.
     *
     * @param app the container application
     */
    public CategoryStore(Lifecycle app) {
        // set the record store name
        this.name = "tbl_5";
    }
    
    /**
     * Creates the store when it is absent. RecordStore counts opens, so nested opens in this class
     * work only while each one is paired with a close.
     */
    private void openStore() throws RecordStoreException {
        // open the record store
        this.recordStore = RecordStore.openRecordStore(this.name, true);
    }
    
    // ==================================================================================
    // Adding
    
    /**
     * @param category a Task
     * @return int always -1
     */
    private int saveCategory(Task category) throws RecordStoreException {
        // get the data
        byte[] data = category.toBytes();
        // saved
        int id = insertRecord(data, true);
        return -1;
    }

    /**
     * Store a root category vector containing children to disk.
     * @param vector
     * @param clean not used
     */
    public void insertTree(Vector vector, boolean clean) throws RecordStoreException {
        // The store stays open for the whole walk. insertRecord and insertChildren are called with
        // open set to false and never open it themselves.
        openStore();
        
        for (int i = 0; i < vector.size(); i++) {
            TaskData item = (TaskData)vector.elementAt(i);
            
            Task t = item.toRecord();
            
            byte[] data = t.toBytes();
            int recordId = insertRecord(data, false);
                        
            // check if there are sub categories
            if (item.hasCategories()) {
                // Children are written straight after their parent, so record ids follow
                // depth-first order.
                insertChildren(item, false);
            }
        }
        
        recordStore.closeRecordStore();
    }
    
    /**
     * Private method for performing the recursive insert (used by insertTree).
     * This method should only be called when the internal record store
     * is already open.
     * @param item
     */
    private void insertChildren(TaskData item, boolean multiple) throws RecordStoreException {
        // load the sub items for the item
        Vector children = item.getCategories();
        // The store must already be open. Recursion depth equals tree depth, so a very deep tree
        // may exhaust the stack.
        for (int j = 0; j < children.size(); j++) {
            // get the child
            TaskData child = (TaskData)children.elementAt(j);
            Task t = child.toRecord();
            byte[] data = t.toBytes();
            int recordId = insertRecord(data, false);
            // check if there are child categories under this item (recursive)
            if (child.hasCategories()) {
                insertChildren(child, false);
            }
        }
    }

    /**
     * Delete all record store data and then add all fresh data.
     * @param items
     */
    public void replaceAll(Vector items) throws RecordStoreException {
        // clear the record store
        try {
            // Deleting the whole store drops every record before refilling. The exception when no
            // store exists yet is ignored, so a first run works.
            RecordStore.deleteRecordStore(this.name);
        } catch (RecordStoreException re) {
            // ignore
        }
        
        openStore();
        
        // add all categories
        for (int i = 0; i < items.size(); i++) {
            // A failure on one root category is logged and the loop goes on. Records of that
            // subtree written before the failure stay in the store.
            try {
                // get the category
                TaskData item = (TaskData)items.elementAt(i);
                // save the category
                int recordId = saveCategory(item.toRecord());
            
                // if there are sub categories
                if (item.getCategories().size() > 0) {
                    // recursively store children
                    saveSubcategories(item.getCategories());
                }
            } catch (Exception e) {
                // add to error log
                SavedEntry entry = new SavedEntry(e.getClass().getName(), getClass().getName(), "reinitialiseCategories(Vector rootCategoryVector)");
                ErrorLog errorLog = new ErrorLog();
                errorLog.logError(entry);
                e.printStackTrace();
            }
        }
        
        // close the store
        recordStore.closeRecordStore();
    }

    /**
     * Each save opens and closes the store through insertRecord, nested inside the open held by
     * replaceAll.
     */
    private void saveSubcategories(Vector categories) throws RecordStoreException {
        for (int i = 0; i < categories.size(); i++) {
            TaskData item = (TaskData)categories.elementAt(i);
            // save the child item
            int recordId = saveCategory(item.toRecord());
            // if there are sub categories
            if (item.getCategories().size() > 0) {
                // recursively store children
                saveSubcategories(item.getCategories());
            }
        }
    }

    /**
     * With open true, this call opens and closes the store itself. With open false, the caller
     * must already hold it open. Returns the new record id.
     */
    private int insertRecord(byte[] data, boolean open) throws RecordStoreException {
        int id = -1;
        
        // open the store
        if (open) {
            openStore();
        }
        
        // add the data and get the id
        id = recordStore.addRecord(data, 0, data.length);
        
        // close
        if (open) {
            recordStore.closeRecordStore();
        }
        
        return id;
    }
    
    // ==================================================================================
    // Loading methods
    /**
     * Return an array of all categories
     *
     * @return an array of Task objects
     */
    public Task[] loadAll() throws RecordStoreException {
        // Records come back sorted by NameComparator. An empty store gives an empty array.
        NameComparator comparator = new NameComparator();
        // open the record store
        openStore();    
        // get a record enumeration from the record store
        RecordEnumeration recenum = recordStore.enumerateRecords(null, comparator, false);
        // initialise an array
        Task[] data = new Task[recenum.numRecords()];

        // The array is sized from numRecords before reading. This holds because nothing writes to
        // the store during the loop.
        int counter = 0;
        
        while (recenum.hasNextElement()) {
            // get the record id
            int nextId = recenum.nextRecordId();
            // get the data as a byte array
            byte[] recData = recordStore.getRecord(nextId);
            // build the object
            Task item = new Task();
            item.fromBytes(recData);
            data[counter] = item;
            counter++;
        }
        
        recordStore.closeRecordStore();
        return data;
    }

    public Task[] loadChildren(int parentId) throws RecordStoreException {
        // open the record store
        openStore();    
        // create a record match filter
        RecordFieldFilter filter = new RecordFieldFilter();
        // Only records passing the type filter set to parentId are returned, in no set order,
        // since no comparator is given.
        filter.setSecondValue(parentId);
        // get a record enumeration from the record store
        RecordEnumeration recenum = recordStore.enumerateRecords(filter, null, false);
        // initialise an array
        Task[] data = new Task[recenum.numRecords()];

        int counter = 0;
        
        while (recenum.hasNextElement()) {
            // get the record id
            int nextId = recenum.nextRecordId();
            // get the data as a byte array
            byte[] recData = recordStore.getRecord(nextId);
            // build the object
            Task item = new Task();
            item.fromBytes(recData);
            data[counter] = item;
            counter++;
        }
        
        recordStore.closeRecordStore();
        return data;
    }

    /**
     * Returns a task matching the given id, or null.
     * @param id
     * @return Task
     */
    public Task loadById(int id) throws RecordStoreException {
        // Returns null when no record has the id. With several matches, only the first is read.
        // The enumeration is built with keepUpdated true.
        Task item = null;
        // open the record store
        openStore();    
        // create a record match filter
        RecordFieldFilter filter = new RecordFieldFilter();
        filter.setFirstValue(id);
        // get a record enumeration from the record store
        RecordEnumeration recenum = recordStore.enumerateRecords(filter, null, true);
        
        if (recenum.numRecords() > 0) {
            // get the record id
            int nextId = recenum.nextRecordId();
            // get the data as a byte array
            byte[] recData = recordStore.getRecord(nextId);
            // build the object
            item = new Task();
            item.fromBytes(recData);
        }
        recenum.destroy();
        
        recordStore.closeRecordStore();
        return item;
    }

    // ==================================================================================
    // update method

    /**
     * Update each stored task matching the id of a given task.
     * Tasks without a stored record are skipped.
     *
     * @param tasks
     */
    public void updateAll(Vector tasks) throws RecordStoreException {
        // open the store
        openStore();
        
        // loadById opens and closes the store on each pass. The open taken above keeps the store
        // usable for findRecordId and setRecord.
        for (int i = 0; i < tasks.size(); i++) {
            // the updated data
            TaskData t = (TaskData)tasks.elementAt(i);
            // create a task
            Task updateTask = t.toRecord();
            // load the task entry matching the id
            Task entry = loadById(updateTask.getId());
            // if the entry was found
            if (entry != null) {
                // update the data
                entry.setParentId(updateTask.getParentId());
                // Only parent id, name and description are copied; every other stored field keeps its
                // old value.
                entry.setName(updateTask.getName());
                entry.setDescription(updateTask.getDescription());
                
                // get the record id
                int nextId = findRecordId(entry.getId(), false);
                // get the data as a byte array
                byte[] recData = entry.toBytes();
                
                // update the record
                recordStore.setRecord(nextId, recData, 0, recData.length);
            }
        }
        
        // close the store
        recordStore.closeRecordStore();
    }

    /**
     * Delete records containing data to match tasks (with matching ids)
     * Match the id of a task and delete the matching record.
     *
     * @param tasks
     */
    public void deleteAll(Vector tasks) throws RecordStoreException {
        // open the store
        openStore();
        
        // Each task is expected to have a stored record. Without one, findRecordId gives -1 and
        // deleteRecord throws, which stops the loop.
        try {
            for (int i = 0; i < tasks.size(); i++) {
                // the updated data
                int id = ((Integer)tasks.elementAt(i)).intValue();
                // delete the record matching the id
                int recordId = findRecordId(id, false);
                // delete the record
                recordStore.deleteRecord(recordId);
            }
        } finally {
            // close the store
            recordStore.closeRecordStore();
        }
    }

    // find the record id
    private int findRecordId(int id, boolean open) throws RecordStoreException {
        // The store must already be open. Returns the first matching record id, or -1 when none
        // matches.
        int recordId = -1;
        // create a record match filter
        RecordFieldFilter filter = new RecordFieldFilter();
        filter.setFirstValue(id);
        // get a record enumeration from the record store
        RecordEnumeration recenum = recordStore.enumerateRecords(filter, null, false);
        if (recenum.numRecords() > 0) {
            recordId = recenum.nextRecordId();
        }

        return recordId;
    }
}
