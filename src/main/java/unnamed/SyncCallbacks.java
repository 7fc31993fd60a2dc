/*
 * Applies the results of a server sync to local storage: each entity callback builds a fresh store
 * and hands its Vector to one store method. The calendar, category, friend, info and news
 * completion callbacks record that sync in SyncHistoryStore. Deletions of tasks and of info use
 * one store method whether they came from the mobile or the web side. The display, canvas, task
 * list and previous screen come from the AppContext given to the constructor, and
 * everythingSynchronised hands control back to it through onSyncFinished.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStoreException;

/**
 * Receives the per-entity sync callbacks and hands each batch to the matching record store. Every
 * callback catches its own failures, so one bad batch does not stop the callbacks after it. It
 * passes itself as the Lifecycle to each store it creates.
 */
public final class SyncCallbacks implements SyncListener, Lifecycle
{
    /**
     * Source of the display, canvas, task list and previous screen, and the target of
     * onSyncFinished once everything has synced.
     */
    private AppContext application;
    
    public SyncCallbacks(AppContext application)
    {
        this.application = application;
    }    
    
    /**
     * Answers with the application's Display; this object holds no display of its own.
     */
    public Display getDisplay()
    {
        return this.application.getDisplay();
    }    
        
    /**
     * A failure here is only printed to the stack trace. It is not written to the ErrorLog,
     * unlike most of the other callbacks.
     */
    public void calendarSynchronisedMobileNewTask(Vector vecTask) 
    { 
        // The store is built before the try, so a failure in its constructor is not caught or
        // printed here; the category callbacks build theirs inside the try.
        WorkRecordStore workStore = new WorkRecordStore(this);
        try
        {
            // New tasks created on the mobile side are stored through insertMobileWorks in one
            // call.
            workStore.insertMobileWorks(vecTask);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public void calendarSynchronisedWebNewTask(Vector vecTask)
    {        
        // New web tasks go to insertWebWorks; a failure here is printed but not written to the
        // ErrorLog.
        WorkRecordStore workStore = new WorkRecordStore(this);
        try
        {
            workStore.insertWebWorks(vecTask);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }        
    }    

    public void calendarSynchronisedWebModifiedTask(Vector vecTask) 
    {
        // Web-modified tasks are rewritten through updateModifiedWebWorks; unlike the two insert
        // callbacks above, a failure is also written to the ErrorLog.
        WorkRecordStore workStore = new WorkRecordStore(this);
        try
        {
            workStore.updateModifiedWebWorks(vecTask);
        }
        catch(Exception e)
        {
            // The label recorded with the error names the callback, so the log shows which batch
            // failed.
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), 
            "calendarSynchronisedWebModifiedTask(Vector vecWork)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }    

    public void calendarSynchronisedMobileDeletedTask(Vector vecTask) 
    {
        // Tasks deleted on the mobile side and on the web side both go through deleteWorks with
        // the batch as received.
        WorkRecordStore workStore = new WorkRecordStore(this);
        try
        {
            workStore.deleteWorks(vecTask);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "calendarSynchronisedMobileDeletedTask(Vector vecWork)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }    

    public void calendarSynchronisedWebDeletedTask(Vector vecTask)
    {  
        WorkRecordStore workStore = new WorkRecordStore(this);
        try
        {
            workStore.deleteWorks(vecTask);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "calendarSynchronisedWebDeletedTask(Vector vecWork)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }        
    }

    public void calendarSynchronisedMobileModifiedTask(Vector vecTask)
    { 
        WorkRecordStore workStore = new WorkRecordStore(this);
        try
        {
            // Mobile-modified tasks are handed to clearModifiedFlags, not to
            // updateModifiedWebWorks as the web-modified ones are.
            workStore.clearModifiedFlags(vecTask);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "calendarSynchronisedMobileModifiedTask(Vector vecWork)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }    

    public void calendarSynchronised()
    { 
        // The session screen is shown before the save step and outside the try, so it appears even
        // if saveCalendarSync fails.
        application.getDisplay().setCurrent(application.getCanvas());
        try
        {
            // A new history store is created for each completion callback; none is shared between
            // calls.
            SyncHistoryStore syncHistory = new SyncHistoryStore(this);
            syncHistory.saveCalendarSync();
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "calendarSynchronised()");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }
    
    public void categorySynchronisedWebNewCategory(Vector vecEntity) 
    { 
        try
        {
            CategoryStore categoryStore = new CategoryStore(this);
            // New web categories go to insertTree with its flag set to true; the store itself is
            // built inside the try, so a constructor failure is logged as well.
            categoryStore.insertTree(vecEntity, true);  
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "categorySynchronisedWebNewCategory(Vector vecCategoryEntity)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }        
    }
    
    public void categorySynchronisedWebModifiedCategory(Vector vecEntity) 
    { 
        try
        {
            CategoryStore categoryStore = new CategoryStore(this);
            // Modified web categories are passed whole to updateAll; a failure is logged and the
            // callback returns normally.
            categoryStore.updateAll(vecEntity);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "categorySynchronisedWebModifiedCategory(Vector vecCategoryEntity)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }
    
    public void categorySynchronisedWebDeletedCategory(Vector vecEntity) 
    { 
        try
        {
            CategoryStore categoryStore = new CategoryStore(this);
            // Deleted web categories are passed to deleteAll; every category callback in this
            // class handles web-side changes only.
            categoryStore.deleteAll(vecEntity);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "categorySynchronisedWebDeletedCategory(Vector vecCategoryEntity)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }        
    }

    public void categorySynchronised()
    {
        try
        {
            SyncHistoryStore syncHistory = new SyncHistoryStore(this);
            // Records the category sync, the same record CategorySyncTask2 writes after it
            // replaces all categories.
            syncHistory.saveCategorySync();
            // The value returned by getTaskList is discarded here.
            application.getTaskList();
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "categorySynchronised()");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }

    public void newFriendSynchronised(Vector vecUserFriend)
    {
        // Friend batches are stored through TaskStore; new friends go to addMissingFriends.
        TaskStore friendStore = new TaskStore(this);
        try
        {
            friendStore.addMissingFriends(vecUserFriend);    
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "newFriendSynchronised(Vector vecUserFriend)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }

    public void modifiedFriendSynchronised(Vector vecUserFriend)
    {
        TaskStore friendStore = new TaskStore(this);
        try
        {
            // Modified friends are passed to updateFriends in one call.
            friendStore.updateFriends(vecUserFriend);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "modifiedFriendSynchronised(Vector vecUserFriend)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    } 

    public void deletedFriendSynchronised(Vector vecUserFriend) 
    {  
        TaskStore friendStore = new TaskStore(this);
 
        try
        { 
            // Deleted friends are passed to deleteFriends; a failure is logged and the callback
            // returns normally.
            friendStore.deleteFriends(vecUserFriend);    
        }
        catch(Exception e)
        { 
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "deletedFriendSynchronised(Vector vecUserFriend)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }
    
    public void friendSynchronised() 
    {        
        try
        {
            SyncHistoryStore syncHistory = new SyncHistoryStore(this);
            // Failures in the friend callbacks above are swallowed, so this can record the friend
            // sync even when a batch was not stored.
            syncHistory.saveFriendSync();
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "friendSynchronised()");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }
    
    public void infoSynchronisedMobileNewInfo(Vector vecInfoChange) 
    { 
        TaskRecordStore infoStore = new TaskRecordStore(this);
        try
        {
            // Mobile-created info goes to synchroniseAll, while web-created info below goes to
            // saveAll.
            infoStore.synchroniseAll(vecInfoChange);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "infoSynchronisedMobileNewInfo(Vector vecInfoChange)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }    
    }
    
    public void infoSynchronisedWebNewInfo(Vector vecInfo) 
    {     
        TaskRecordStore infoStore = new TaskRecordStore(this);
        try
        {
            infoStore.saveAll(vecInfo);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "infoSynchronisedWebNewInfo(Vector vecInfo)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }
    
    public void infoSynchronisedWebModifiedInfo(Vector vecInfo) 
    {
        TaskRecordStore infoStore = new TaskRecordStore(this);
        try
        {
            // Web-modified info is written through overwriteAll in a single call.
            infoStore.overwriteAll(vecInfo);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "infoSynchronisedWebModifiedInfo(Vector vecInfo)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }    
    
    public void infoSynchronisedMobileDeletedInfo(Vector vecMobileDeletedInfo) 
    {   
        TaskRecordStore infoStore = new TaskRecordStore(this);
        try
        {
            // Only RecordStoreException is caught here, so a runtime exception thrown by removeAll
            // reaches whoever called this callback.
            infoStore.removeAll(vecMobileDeletedInfo);
        }
        catch(RecordStoreException e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "infoSynchronisedMobileDeletedInfo(Vector vecMobileDeletedInfo)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }  
    }    
    
    public void infoSynchronisedWebDeletedInfo(Vector vecWebDeletedInfo) 
    { 
        TaskRecordStore infoStore = new TaskRecordStore(this);
        try
        {
            // Web deletions use the same removeAll call as mobile deletions and catch only
            // RecordStoreException in the same way.
            infoStore.removeAll(vecWebDeletedInfo);
        }
        catch(RecordStoreException e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "infoSynchronisedWebDeletedInfo(Vector vecWebDeletedInfo)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }    
    
    public void infoSynchronisedMobileModifiedInfo(Vector vecMobileModifiedInfo) 
    {
        TaskRecordStore infoStore = new TaskRecordStore(this);
        try
        {
            // Mobile-modified info is handed to loadByIds; nothing from that call is kept by this
            // callback.
            infoStore.loadByIds(vecMobileModifiedInfo);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "infoSynchronisedMobileModifiedInfo(Vector vecMobileModifiedInfo)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }    
    
    public void infoSynchronised()
    {       
        try
        {
            SyncHistoryStore syncHistory = new SyncHistoryStore(this);
            // Records the info sync; as with the other completion callbacks, a failure here is
            // logged and swallowed.
            syncHistory.saveInfoSync();
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "infoSynchronised()");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        }
    }

    public void synchronisedNewWebNews(Vector vecNews)
    {
        NewsStore newsStore = new NewsStore(this);
        try
        {
            // New web news is stored through saveAll with its flag set to true.
            newsStore.saveAll(vecNews, true);
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "synchronisedNewWebNews(Vector vecNews)");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
            e.printStackTrace();
        } 
    }
    
    public void newsSynchronised()
    {
         // Unlike the other completion callbacks, a failure to record the news sync is logged but
         // not printed.
         try
        {
            SyncHistoryStore syncHistory = new SyncHistoryStore(this);
            syncHistory.saveNewsSync();
        }
        catch(Exception e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
            this.getClass().getName(), "infoSynchronised()");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
        }
    }
    
    public Displayable getPreviousScreen()
    {
        // Delegates to the application, which decides what the previous screen is.
        return application.getPreviousScreen();
    }
    
    public void everythingSynchronised()
    {
        // Ends the whole sync by calling the application's onSyncFinished; nothing is saved here.
        application.onSyncFinished();
    }
    
    public void mobileLogSynchronised()
    {
        // Empties the error log store; if that fails, the failure is written through a new
        // ErrorLog and not printed.
        try
        {
            ErrorLog logger = new ErrorLog();
            logger.clearStore();
        }
        catch(RecordStoreException e)
        {
            SavedEntry errReport = new SavedEntry(e.getClass().getName(), 
                this.getClass().getName(), "mobileLogSynchronised()");
            ErrorLog logger = new ErrorLog();
            logger.logError(errReport);
        }
    }
}
