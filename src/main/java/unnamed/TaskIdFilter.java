package unnamed;

import javax.microedition.rms.RecordFilter;

public final class TaskIdFilter implements RecordFilter
{
    private int taskId = -1;

    public TaskIdFilter()
    {
    }

    public final void setTaskId(int id)
    {
        taskId = id;
    }
    
    /**
     * A taskId of -1 matches every record that decodes. A record that fails to decode is logged
     * and excluded.
     */
    public final boolean matches(byte[] entryData)
    {
        TaskEntry entry = new TaskEntry();

        try
        {
            entry.fromBytes(entryData);

            boolean status = true;

            if(taskId != -1)
            {
                status = taskId==entry.getId();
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
