/*
 * A task id and list id pair with an 8-byte binary form. toBytes writes taskId then listId as
 * big-endian ints, and fromBytes reads them back in the same order. For example, taskId 5 and
 * listId 2 give 00 00 00 05 00 00 00 02. Only listId can be changed after construction, and the
 * no-argument constructor leaves both ids at 0 until fromBytes fills them.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TaskRef
{
    private int taskId;
    private int listId;

    public TaskRef()
    {
        
    }

    public TaskRef(int taskId, int listId)
    {
        this.taskId = taskId;
        this.listId = listId;
    }

    public final int getTaskId()
    {
        return taskId;
    }

    public final int getListId()
    {
        return listId;
    }

    public final void setListId(int id)
    {
        this.listId = id;
    }    
    
    public final byte[] toBytes()
    {
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(out);

            dataOut.writeInt(taskId);
            dataOut.writeInt(listId);

            dataOut.flush();
            dataOut.close();

            out.close();

            byte[] data = out.toByteArray();

            return data;
        }
        catch(IOException e)
        {
            throw rethrow(e);
        }
    }
    
    /**
     * Input shorter than 8 bytes throws EOFException, which is rethrown, and taskId may already be
     * overwritten by then. Bytes past the eighth are ignored.
     */
    public final void fromBytes(byte[] data)
    {
        try
        {
            ByteArrayInputStream in = new ByteArrayInputStream(data);
            DataInputStream dataIn = new DataInputStream(in);

            taskId = dataIn.readInt();
            listId = dataIn.readInt();

            dataIn.close();

            in.close();
        }
        catch(IOException e)
        {
            throw rethrow(e);
        }
    }    

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
