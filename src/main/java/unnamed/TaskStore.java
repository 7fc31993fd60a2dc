package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Stores friends as Friend records in the record store named by name. Each public method opens the
 * store itself and closes it before returning normally.
 */
public final class TaskStore extends RecordStoreManager
{
    private RecordStore recordStore = null;
    
    public TaskStore(Lifecycle owner)
    {
        name = "tbl_29";
    }
    
    /**
     * The true flag creates the store if it does not exist yet, so the first call on a fresh
     * device succeeds with an empty store.
     */
    private void openStore() throws RecordStoreException
    {
        recordStore = RecordStore.openRecordStore(name, true);
    }
    
    /**
     * Returns null when no record matches the id. If several records match, each one overwrites
     * friend, so the last one enumerated is returned.
     */
    public final Friend findFriend(int id) throws RecordStoreException
    {
        Friend friend = null;
        RecordEnumeration enumeration;
        WorkRecordFilter filter;        
        openStore();

        try
        {
            filter = new WorkRecordFilter();
            filter.setFriendId(id);

            enumeration = recordStore.enumerateRecords(filter, null, false);

            while(enumeration.hasNextElement()) 
            {
                int recordId = enumeration.nextRecordId();
                byte[] data = recordStore.getRecord(recordId);

                friend = new Friend();
                friend.fromBytes(data);
            }
        }
        finally
        {
            recordStore.closeRecordStore();
        }

        return friend;
    }
    
    /**
     * A friend is written only when the filter finds no existing match. The enumeration is built
     * again for each friend after earlier adds, so it sees records added earlier in this same loop.
     */
    public final void addMissingFriends(Vector friends) throws RecordStoreException
    {
        openStore();

        try
        {
            for(int i = 0; i < friends.size(); i++)
            {
                Friend friend = (Friend)friends.elementAt(i);

                // only add the friend when no stored record matches it
                WorkRecordFilter filter = new WorkRecordFilter();
                filter.setCriteria(friend.getEmail(), SearchOperators.EXACT);

                RecordEnumeration enumeration = recordStore.enumerateRecords(filter, null, false);

                if(enumeration.numRecords() <= 0)
                {
                    byte[] data = friend.toBytes();
                    recordStore.addRecord(data, 0, data.length);            
                }
            }
        }
        finally
        {
            recordStore.closeRecordStore();
        }
    }
    
    /**
     * Overwrites the stored record found by each friend's id. If a friend has no stored record, the id
     * is -1, and setRecord rejects it with InvalidRecordIDException.
     */
    public final void updateFriends(Vector friends) throws RecordStoreException
    {
        openStore();

        try
        {
            for(int i = 0; i < friends.size(); i++)
            {
                Friend friend = (Friend)friends.elementAt(i);

                int index = findRecordId(friend.getId());

                byte[] data = friend.toBytes();
                recordStore.setRecord(index, data, 0, data.length);
            }
        }
        finally
        {
            recordStore.closeRecordStore();
        }
    }
    
    public final void deleteFriends(Vector ids) throws RecordStoreException
    {
        openStore();
        
        try
        {
            for(int i = 0; i < ids.size(); i++)
            {
                Integer id = (Integer)ids.elementAt(i);
                
                int index = findRecordId(id.intValue());
                recordStore.deleteRecord(index);        
            }
        }
        finally
        {
            recordStore.closeRecordStore();
        }
    }
    
    /**
     * Returns the record id of the first record whose friend id matches, or -1 if none matches. The
     * caller must have opened the store already.
     */
    private int findRecordId(int friendId) throws RecordStoreException
    {
        WorkRecordFilter filter;
        RecordEnumeration enumeration;        

        int index = -1;        

        filter = new WorkRecordFilter();
        filter.setFriendId(friendId);

        enumeration = recordStore.enumerateRecords(filter, null, false);

        if(enumeration.hasNextElement())
            index = enumeration.nextRecordId();

        return index;
    }    
    
    /**
     * A record that fails to decode is logged and skipped, so the remaining records still load.
     * The result is empty when the store has no records.
     */
    public final Vector loadFriends() throws RecordStoreException
    {
        Vector friends = new Vector<Friend>();

        openStore();  // open the record store

        // enumerate all of the records in the record store

        RecordEnumeration enumeration = recordStore.enumerateRecords(null, null, false);
        
        while (enumeration.hasNextElement()) 
        {
            try 
            {
                int recordId = enumeration.nextRecordId();
                byte[] data = recordStore.getRecord(recordId);

                Friend friend = new Friend();
                friend.fromBytes(data);

                friends.addElement(friend);
            }
            catch(Exception ex)
            {
                SavedEntry report = new SavedEntry(ex.getClass().getName(), getClass().getName(), "getUserFriendList()");
                                
                ErrorLog logger = new ErrorLog();
                logger.logError(report);

                ex.printStackTrace();
            }
        }

        recordStore.closeRecordStore();

        return friends;
    }
}
