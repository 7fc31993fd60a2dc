/*
 * Orders record store entries by the start date decoded from each record, newest first.
 */
package unnamed;

import java.util.Date;

import javax.microedition.rms.RecordComparator;

public final class DateRecordComparator implements RecordComparator 
{
    private static int sortOrder = 1;     
    
    public int compare(byte[] first, byte[] second) 
    {   
        try
        {
            TaskData2 data1 = new TaskData2();
            TaskData2 data2 = new TaskData2();
            
            data1.fromBytes(first);
            data2.fromBytes(second);
            
            Date date1 = data1.getStartDate();
            Date date2 = data2.getStartDate();
            
            //--Sort from most recent to most stale.
            if(date1.getTime() > date2.getTime())
            {
                // A later start date comes first: a record starting at time 200 precedes one
                // starting at 100, and equal times are equivalent.
                return RecordComparator.PRECEDES;                
            }
            else if(date1.getTime() < date2.getTime())
            { 
                return RecordComparator.FOLLOWS;                
            }
            else
            {
                return RecordComparator.EQUIVALENT;                
            }
        }
        catch(Exception e)
        {
            // If either record fails to decode, the failure is logged and the pair is reported as
            // PRECEDES, so the comparison still yields an order.
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "compare(byte[] first, byte[] second)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
            return RecordComparator.PRECEDES;
        }
    }

}
