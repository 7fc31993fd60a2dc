/*
 * Holds one task's fields and converts the core ones to and from a fixed binary record. toBytes
 * and fromBytes must read and write in the same order: int id, UTF title, UTF description, start
 * and end as epoch milliseconds, then the completed, archived and flagged booleans. List ids and
 * task references are not part of the record and are fetched lazily from other stores when first
 * asked for. Checked I/O and store exceptions leave unchecked-looking through rethrow.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

public final class TaskData2 implements Lifecycle
{
    private int id;
    private String title;
    private String description;
    private Date startDate;
    private Date endDate;
    private boolean completed;
    private boolean archived;
    private boolean flagged;
    private Vector taskRefs = new Vector();
    /**
     * Null until set or loaded; getListIds treats null and empty alike.
     */
    private int[] listIds = null;
    
    /**
     * Titles longer than this are cut by getShortTitle.
     */
    private static int maxTitleLength = 20;

    /**
     * With the default constructor the id is 0 and the strings and dates are null, so toBytes
     * would throw until they are set.
     */
    public TaskData2()
    {
        this.completed = false;  
        this.archived = false;  
        this.flagged = false;              
    }
    
    public TaskData2(int id, String title, String description, Date startDate, Date endDate)
    {
        this.id = id;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.completed = false;  
        this.archived = false;  
        this.flagged = false;   
    }
    
    public TaskData2(int id, String title, String description, Date startDate, Date endDate, int[] listIds)
    {
        this(id, title, description, startDate, endDate);
        this.listIds = listIds;
    }

    public final int getId()
    {
        return id;
    }
    
    public final String getTitle()
    {
        return title;
    }
    
    public final String getDescription()
    {
        return description;
    }
    
    public final Date getStartDate()
    {
        return startDate;
    }
    
    public final Date getEndDate()
    {
        return endDate;
    }
    
    public final void setEndDate(Date value)
    {
        this.endDate = value;
    }
    
    public final void setListIds(int[] listIds)
    {
        this.listIds = listIds;
    }    
    
    public final int[] getListIds()
    {
        try
        {
            // An empty array is loaded again on every call, because it cannot be told apart from
            // "not loaded yet".
            if(listIds == null || listIds.length == 0)
            {
                RecordStoreTable2 table = new RecordStoreTable2(this);
                listIds = table.listIdsByCategory(id);
            }

            return listIds;
        }
        catch(Exception e)
        {
            throw rethrow(e);
        }
    }
    
    public final Vector getTaskRefs()
    {
        try
        {
            // if taskRefs is empty, build them from the list ids
        
            if(taskRefs == null || taskRefs.isEmpty())
            {
                int[] listIds = this.getListIds();

                taskRefs = new Vector();

                for(int i = 0; i < listIds.length; i++)
                {
                    TaskRef ref = new TaskRef(listIds[i], id);
                    taskRefs.addElement(ref);
                }
            }
        
            // A new vector of loaded records is returned on each call, and the cached references
            // are left as they are.
            Vector refs = new Vector();               
        
            CategoryStore store = new CategoryStore(this);
        
            for(int i = 0; i < taskRefs.size(); i++)
            {
                TaskRef ref = (TaskRef)taskRefs.elementAt(i);
            
                // One store lookup is made per reference, so the cost grows with the number of
                // lists.
                Task record = store.loadById(ref.getTaskId());
            
                refs.addElement(record);
            }
        
            return refs;
        }
        catch(Exception e)
        {
            throw rethrow(e);
        }
    }
    
    public final boolean isCompleted()
    {
        return completed;
    }
    
    public final boolean isArchived()
    {
        return archived;
    }

    public final boolean isFlagged()
    {
        return flagged;
    }    
    
    public final void setId(int id)
    {
        this.id = id;
    }
    
    public final void setTitle(String title)
    {
        this.title = title;
    }
    
    public final void setDescription(String description)
    {
        this.description = description;
    }
    
    public final void setArchived(boolean value)
    {
        this.archived = value;
    }
    
    public final void setCompleted(boolean value)
    {
        this.completed = value;
    }

    public final void markFlagged(boolean value)
    {
        this.flagged = value;
    }
    
    /**
     * Replaces both the references and the list ids. A null array throws NullPointerException at
     * length, after the old references have already been cleared.
     */
    public final void setTaskRefs(int[] listIds)
    {
        taskRefs.removeAllElements();
        this.listIds = listIds;
        
        for(int i = 0; i < listIds.length; i++)
        {
            TaskRef taskRef = new TaskRef(listIds[i], this.id);
            taskRefs.addElement(taskRef);
        }
    }
    
    public final byte[] toBytes()
    {
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(out);

            dataOut.writeInt(id);

            // writeUTF writes a 2-byte length followed by modified UTF-8, and throws
            // NullPointerException on a null string. A string over 65535 encoded bytes throws
            // UTFDataFormatException, which is rethrown.
            dataOut.writeUTF(title);
            dataOut.writeUTF(description);
            // A null start or end date fails here with NullPointerException.
            dataOut.writeLong(startDate.getTime());
            dataOut.writeLong(endDate.getTime());
            dataOut.writeBoolean(completed);
            dataOut.writeBoolean(archived);
            dataOut.writeBoolean(flagged);

            // the task refs and list ids are not saved

            dataOut.flush();
            dataOut.close();

            out.close();

            // The record is 4 + (2 + title bytes) + (2 + description bytes) + 8 + 8 + 3 bytes. For
            // example, title "Buy" and an empty description give 4 + 5 + 2 + 16 + 3 = 30 bytes.
            byte[] data = out.toByteArray();

            return data;
        }
        catch(IOException e)
        {
            throw rethrow(e);
        }
    }
    
    /**
     * Reads fields in the order toBytes writes them. A record that is too short throws
     * EOFException, which is rethrown, and the fields read before it are left changed.
     */
    public final void fromBytes(byte[] data)
    {
        try
        {
            ByteArrayInputStream in = new ByteArrayInputStream(data);
            DataInputStream dataIn = new DataInputStream(in);

            id = dataIn.readInt();

            title = dataIn.readUTF();
            description = dataIn.readUTF();
            startDate = new Date(dataIn.readLong());
            endDate = new Date(dataIn.readLong());           
            completed = dataIn.readBoolean();
            archived = dataIn.readBoolean();
            flagged = dataIn.readBoolean();

            dataIn.close();

            in.close();
        }
        catch(IOException e)
        {
            throw rethrow(e);
        }
    }
    
    /**
     * For example, a 25-character title becomes its first 20 characters plus "...", 23 characters
     * in all, while a title of exactly 20 characters is returned unchanged. A null title throws
     * NullPointerException.
     */
    public final String getShortTitle()
    {
        String label;

        if(title.length() > maxTitleLength)
        {
            label = title.substring(0, maxTitleLength) + "...";
        }
        else
        {
            label = title;
        }

        return label;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
