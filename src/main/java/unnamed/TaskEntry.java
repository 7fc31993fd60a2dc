package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * One sync-history row of store tbl_33: the sync type (1 calendar, 2 news, 3 categories,
 * 4 friends, 5 infos) and the date of its last sync.
 */
public final class TaskEntry
{
    private int type;
    private Date date;

    public TaskEntry()
    {
        
    }

    public TaskEntry(int type, Date date)
    {
        this.type = type;
        this.date = date;
    }

    public final int getType()
    {
        return type;
    }

    public final Date getDate()
    {
        return date;
    }

    public final void setDate(Date date)
    {
        this.date = date;
    }

    /**
     * Writes the type as a big-endian int, then the date in milliseconds as a long, 12 bytes in all.
     */
    public final byte[] toBytes()
    {
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(out);

            dataOut.writeInt(type);
            dataOut.writeLong(date.getTime());

            dataOut.flush();
            dataOut.close();

            out.close();

            return out.toByteArray();
        }
        catch(IOException e)
        {
            throw rethrow(e);
        }
    }

    public final void fromBytes(byte[] data)
    {
        try
        {
            ByteArrayInputStream in = new ByteArrayInputStream(data);
            DataInputStream dataIn = new DataInputStream(in);

            type = dataIn.readInt();
            date = new Date(dataIn.readLong());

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
