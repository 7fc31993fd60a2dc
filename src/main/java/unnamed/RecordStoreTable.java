package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps (workId, categoryId) pairs as IntPair records in the store named tbl_25. Every public
 * method opens the store itself and closes it before returning.
 */
public final class RecordStoreTable extends RecordStoreManager
{
    private RecordStore recordStore = null;
    
    public RecordStoreTable(Lifecycle app)
    {
        super();
        this.name = "tbl_25";
    }
    
    private void openStore() throws RecordStoreException
    {
        this.recordStore = RecordStore.openRecordStore(this.name, true);
    }
    
    public int saveEntry(int workId, int categoryId) throws RecordStoreException
    {
        IntPair pair = new IntPair();
        pair.setFirst(workId);
        pair.setSecond(categoryId);
        byte[] saveBytes = pair.toBytes();
  
        //--The id of the added record is not reported.
        int recordId = -1;
        
        openStore();
        
        try
        {
            if(this.recordStore != null)
            {
                this.recordStore.addRecord(saveBytes, 0, saveBytes.length);
            }
        }
        finally
        {
            this.recordStore.closeRecordStore();
        }
        
        return recordId; 
    }    
    
    public int[] loadIds(int workId) throws RecordStoreException
    {
        openStore();
        
        RecordFieldFilter filter = new RecordFieldFilter();
        filter.setFirstValue(workId);
        RecordEnumeration re = this.recordStore.enumerateRecords(filter, 
                null, false);
        // The array is sized from the filtered count before iterating, so it holds exactly one
        // slot per matching record.
        int[] ids = new int[re.numRecords()];
        int counter = 0;
        while(re.hasNextElement())
        {
            int recordId = re.nextRecordId();
            byte[] bytes = this.recordStore.getRecord(recordId);
            IntPair pair = new IntPair();
            pair.fromBytes(bytes);
            // Only the category id, the second field, is returned. The work id is already known
            // from the filter.
            ids[counter++] = pair.getSecond(); 
        }         
        closeStore(this.recordStore);
        return ids;
    }
    
    //--Delete everything belonging to a particular work.
    public void deleteByWork(int workId) throws RecordStoreException
    {
        openStore();
        
        RecordFieldFilter filter = new RecordFieldFilter();
        filter.setFirstValue(workId);
        RecordEnumeration re = this.recordStore.enumerateRecords(filter, 
                null, false);
        // The enumeration is not kept updated, so deleting records during the loop does not change
        // the ids still to be returned.
        while(re.hasNextElement())
        {
            int recordId = re.nextRecordId();
            this.recordStore.deleteRecord(recordId);
        }
        
        this.recordStore.closeRecordStore();
    }
    
    public void deleteByIds(Vector vecId) throws RecordStoreException
    {
        openStore();

        RecordFieldFilter filter = new RecordFieldFilter();
        // A single filter is reused for every id. setFirstValue retargets it before each new
        // enumeration.
        for(int i = 0; i < vecId.size(); i++)
        {
            filter.setFirstValue((Integer)vecId.elementAt(i));
            RecordEnumeration re = this.recordStore.enumerateRecords(filter, 
                    null, false);
            while(re.hasNextElement())
            {
                int recordId = re.nextRecordId();
                this.recordStore.deleteRecord(recordId);
            }
        }
        this.recordStore.closeRecordStore();
    }
    
    /**
     * Each Range maps an old work id to a new one. Matching records keep their
     * category id and only their first field is rewritten. Pairs are applied in order, so the pairs
     * (3→7) and then (7→9) move work 3 records to 9.
     */
    public void updateRecords(Vector vecId) throws RecordStoreException
    {
        openStore();
        RecordFieldFilter filter = new RecordFieldFilter();
        for(int i = 0; i < vecId.size(); i++)
        {
            Range pair = (Range) vecId.elementAt(i);
            filter.setFirstValue(pair.getOldId());
            RecordEnumeration re = this.recordStore.enumerateRecords(filter, 
                    null, false);

            while(re.hasNextElement())
            {
                int recordId = re.nextRecordId();
                byte[] bytes = this.recordStore.getRecord(recordId);
                IntPair currentPair = new IntPair();
                currentPair.fromBytes(bytes);
                currentPair.setFirst(pair.getNewId());
                byte[] newBytes = currentPair.toBytes();
                // The store is already open here. RMS counts each open, so the nested open and
                // close in saveUpdateBytes leave the outer handle open.
                saveUpdateBytes(newBytes, recordId);
            }
        }         
        this.recordStore.closeRecordStore();   
    }    
    
    private void saveUpdateBytes(byte[] bytes, int recordId) throws RecordStoreException
    {
        openStore();
        
        if(this.recordStore != null)
        {
            this.recordStore.setRecord(recordId, bytes, 0, bytes.length);
        }
        
        this.recordStore.closeRecordStore();
    }
}
