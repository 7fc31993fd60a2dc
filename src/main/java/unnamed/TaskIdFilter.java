/*
 * Record filter for RMS enumerations that decodes each candidate as a TaskEntry and keeps it when
 * its type equals the chosen one. setType must be called before enumerateRecords for the filter to
 * narrow anything. Decode failures are logged and treated as non-matching, so a bad record is
 * skipped rather than ending the enumeration.
 */
package unnamed;

import javax.microedition.rms.RecordFilter;

public final class TaskIdFilter implements RecordFilter
{
    private int type = -1;

    public TaskIdFilter()
    {
    }

    public final void setType(int type)
    {
        this.type = type;
    }
    
    /**
     * A type of -1 matches every record that decodes. A record that fails to decode is logged
     * and excluded.
     */
    public final boolean matches(byte[] entryData)
    {
        // A new entry is decoded for each candidate record, so the filter keeps no state between
        // matches beyond the type.
        TaskEntry entry = new TaskEntry();

        try
        {
            entry.fromBytes(entryData);

            boolean status = true;

            if(type != -1)
            {
                status = type==entry.getType();
            }

            return status;
        }
        catch(Exception ex)
        {
            SavedEntry report =
                new SavedEntry(ex.getClass().getName(), this.getClass().getName(), "matches(byte[] candidate)");

            ErrorLog logger = new ErrorLog();
            logger.logError(report);

            ex.printStackTrace();

            return false;
        }
    }    
}
