package unnamed;

import javax.microedition.rms.RecordFilter;

/**
 * Record filter over serialised Task2 records. A record passes only if every active condition
 * holds.
 */
public final class TaskFilter implements RecordFilter
{
    private boolean completedOnly = false;
    private boolean filterSet = false;
    /**
     * -1 means no id filter.
     */
    private int id = -1;

    public TaskFilter()
    {}

    public final void setCompletedOnly(final boolean completed)
    {
        // True passes only completed tasks, false only tasks that are not done
        this.completedOnly = completed;
        this.filterSet = true;
    }

    public final void setId(final int id)
    {
        this.id = id;
    }

    /**
     * A record that fails to deserialise is logged and rejected, not thrown. A set filter keeps
     * only completed tasks if completedOnly is true, else only tasks that are not done. The id
     * check compares id with the task's getId.
     */
    public final boolean matches(final byte[] recordData)
    {
        boolean match = false;

        try
        {
            //---deserialise data
            Task2 task = new Task2();
            task.fromBytes(recordData);
            //---deserialise data

            //---categories
            // Determine whether task is completed, not completed etc.
            boolean addTask = true;
            boolean completedFilter = true;
            boolean idFilter = true;

            if(filterSet == true)
            {
                // Filter based on whether it is completed
                if(this.completedOnly != false)
                {
                    if(task.isDone() != true)
                    {
                        completedFilter = false;
                    }
                }
                else
                {
                    if(task.isDone() == true)
                    {
                        completedFilter = false;
                    }
                }
            }

            if(this.id != -1)
            {
                if(this.id != task.getId())
                {
                    idFilter = false;
                }
            }

            // Check whether all filters match
            if(completedFilter != true ||
               idFilter != true)
            {
                addTask = false;
            }

            if(addTask != false)
            {
                match = true;
            }
            //---categories
        }
        catch(Exception e)
        {
            // Log error
            SavedEntry er = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "matches");
            ErrorLog el = new ErrorLog();
            el.logError(er);
        }

        return match;
    }
}
