/*
 * Selects record store entries whose IntPair fields equal the expected values. Each field is
 * checked only if its expected value has been set, and a record that cannot be decoded never
 * matches.
 */
package unnamed;

import javax.microedition.rms.RecordFilter;

public final class RecordFieldFilter implements RecordFilter 
{
    /**
     * -1 marks a field as unchecked, so filtering for an actual value of -1 is not possible.
     */
    private int firstValue = -1;
    private int secondValue = -1;
    
    public RecordFieldFilter()
    {
        super();
    }
    
    public void setFirstValue(int firstValue)
    {
        this.firstValue = firstValue;
    }

    public void setSecondValue(int secondValue)
    {
        this.secondValue = secondValue;
    }

    public boolean matches(byte[] candidate) 
    {
        IntPair result = new IntPair();
        boolean bFirstCorrect = false;
        boolean bSecondCorrect = false; 
        
        try
        {
            result.fromBytes(candidate);
            // Both flags start true after a good decode, so with neither value set every readable
            // record matches.
            bFirstCorrect = true;
            bSecondCorrect = true;
            
            if(this.firstValue != -1)
            {
                if(this.firstValue == result.getFirst())
                    bFirstCorrect = true;
                else
                    bFirstCorrect = false;                  
            }
            
            if(this.secondValue != -1)
            {
                if(this.secondValue == result.getSecond())
                bSecondCorrect = true;
            else
                bSecondCorrect = false;                  
            }
            
            if(bFirstCorrect && bSecondCorrect)
                return true;
            else
                return false;
        }
        catch(Exception e)
        {
            // Decode failures are logged and printed before the record is rejected.
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "matches(byte[] candidate)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
            return false;
        }
    }
}
