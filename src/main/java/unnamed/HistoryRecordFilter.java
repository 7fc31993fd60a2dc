package unnamed;

import java.util.Date;

import javax.microedition.rms.RecordFilter;

/**
 * Filters the history entries in the Record Store.
 * Multiple filters can be applied at one time, with search conditions being
 * ANDed together, ie. no support for searches like, 
 * (workId = 1 OR workId = 2)
 */
public final class HistoryRecordFilter implements RecordFilter {
    /**
     * -1 means no work id condition.
     */
    private int workId = -1;

    private String nameFilter = "";
    private String valueFilter = "";

    // date filters
    private Date dateFrom = null;
    private Date dateTo = null;

    // date match settings
    private String dateFromOp;
    /**
     * Each operator must be set whenever its date is set. matches calls equals on it, and a null
     * operator throws out of matches.
     */
    private String dateToOp; 
    
    // flag tick value
    private boolean flag = false;
    // whether the flag setting is active
    private boolean flagSet = false;

    // other flag tick value
    private boolean otherFlag = false;
    // whether the flag setting is active
    private boolean otherFlagSet = false;
    
    // ignore flag tick value
    private boolean ignoreFlagValue = false;
    // whether the flag setting is active
    private boolean ignoreFlagSet = false;
    
    /**
     * A new filter has no active conditions and accepts every record that deserialises.
     */
    public HistoryRecordFilter() {
        
    }
    
    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public void setDateFrom(Date date) {
        // set the date from 
        this.dateFrom = date;
    }

    public void setDateTo(Date date) {
        // set the date to
        this.dateTo = date;
    }

    public void setDateFromOp(String op) {
        this.dateFromOp = op;
    }

    public void setDateToOp(String op) {
        this.dateToOp = op; 
    }
    
    /**
     * Setting a flag also makes it active. Nothing in this class turns it off again.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
        this.flagSet = true;
    }

    public void setOtherFlag(boolean flag) {
        this.otherFlag = flag;
        this.otherFlagSet = true;
    }

    public void ignoreFlags(boolean ignore) {
        this.ignoreFlagValue = ignore;
        this.ignoreFlagSet = true;
    }
    
    // method called by the record store
    public boolean matches(byte[] data) {
        // deserialise the data and apply the filter, all must match but specifying NONE will match ALL
        Task3 entry = new Task3();
        try {
            // Data that fails to deserialise makes the record not match.
            entry.deserialize(data);
            
            // match on work id
            boolean workIdMatch = true;
            // match on name
            boolean nameMatch = true;
            // match on value
            boolean valueMatch = true;
            // date
            boolean dateFromMatch = true;
            // Every condition starts as true, so a filter that is not set never excludes a record.
            boolean dateToMatch = true;
            // flags
            boolean flagMatch = true;
            boolean otherFlagMatch = true;
            boolean ignoreMatch = true;
            
            if (this.workId != -1) {
                workIdMatch = this.workId == entry.getId();
            }
            
            if (!nameFilter.equals("")) {
                // get the name to filter on
                String name = entry.getTitle();
                // check against the name filter
                if (((String)null).equals(SearchOperators.EXACT)) {
                    nameMatch = this.nameFilter.equals(name);
                } else if (((String)null).equals(SearchOperators.LIKE)) {
                    nameMatch = this.nameFilter.indexOf(name) != -1;
                }
            }
            
            if (!valueFilter.equals("")) {
                // get the value to filter on
                String value = entry.getDescription();
                // check against the value filter
                if (((String)null).equals(SearchOperators.EXACT)) {
                    valueMatch = this.valueFilter.equals(value);
                } else if (((String)null).equals(SearchOperators.LIKE)) {
                    valueMatch = this.valueFilter.indexOf(value) != -1;
                }
            }
            
            // if there is a date filter
            if (this.dateFrom != null) {
                // get the date from the entry
                Date date = entry.getStartDate();
                // check the appropriate operator
                if (this.dateFromOp.equals(SearchOperators.EXACT_DATE)) {
                    // dateFrom is compared with the entry's first date and dateTo with its second,
                    // in milliseconds. EXACT_DATE needs identical millisecond values.
                    dateFromMatch = date.getTime() == this.dateFrom.getTime();
                } else if (this.dateFromOp.equals(SearchOperators.AFTER_DATE)) {
                    dateFromMatch = date.getTime() > this.dateFrom.getTime();
                } else if (this.dateFromOp.equals(SearchOperators.BEFORE_DATE)) {
                    dateFromMatch = date.getTime() < this.dateFrom.getTime();
                } else if (this.dateFromOp.equals(SearchOperators.AFTER_EQUAL_DATE)) {
                    dateFromMatch = date.getTime() >= this.dateFrom.getTime();
                } else if (this.dateFromOp.equals(SearchOperators.BEFORE_EQUAL_DATE)) {
                    dateFromMatch = date.getTime() <= this.dateFrom.getTime();
                } else {
                    // An unknown operator excludes every record while this date is set.
                    dateFromMatch = false;
                }
            }
        
            // if there is a date filter
            if (this.dateTo != null) {
                // get the date from the entry
                Date date = entry.getEndDate();
                // check the appropriate operator
                if (this.dateToOp.equals(SearchOperators.EXACT_DATE)) {
                    dateToMatch = date.getTime() == this.dateTo.getTime();
                } else if (this.dateToOp.equals(SearchOperators.AFTER_DATE)) {
                    dateToMatch = date.getTime() > this.dateTo.getTime();
                } else if (this.dateToOp.equals(SearchOperators.BEFORE_DATE)) {
                    dateToMatch = date.getTime() < this.dateTo.getTime();
                } else if (this.dateToOp.equals(SearchOperators.AFTER_EQUAL_DATE)) {
                    dateToMatch = date.getTime() >= this.dateTo.getTime();
                } else if (this.dateToOp.equals(SearchOperators.BEFORE_EQUAL_DATE)) {
                    dateToMatch = date.getTime() <= this.dateTo.getTime();
                } else {
                    dateToMatch = false;
                }
            }

            if (this.flagSet) {
                // match
                if (!this.flag) {
                    // Both branches together require entry.isOpen() to equal the set value.
                    flagMatch = entry.isOpen() == false;
                } else if (this.flag) {
                    flagMatch = entry.isOpen() == true;
                }
            }

            if (this.otherFlagSet) {
                // match
                if (!this.otherFlag) {
                    otherFlagMatch = entry.isReminderSet() == false;
                } else if (this.otherFlag) {
                    otherFlagMatch = entry.isReminderSet() == true;
                }
            }

            if (this.ignoreFlagSet) {
                // match
                if (!this.ignoreFlagValue) {
                    ignoreMatch = entry.isSynced() == false;
                } else if (this.ignoreFlagValue) {
                    ignoreMatch = entry.isSynced() == true;
                }
            }
        
            
            // All conditions are ANDed. With nothing set, every record that deserialises matches.
            if (workIdMatch && nameMatch && valueMatch && dateFromMatch && dateToMatch && flagMatch && otherFlagMatch && ignoreMatch) {
                // when all options match
                return true;
            }
        } catch (Exception ioex) {
        }
        
        // Reached when any condition fails and after an exception.
        return false;
    }
}
