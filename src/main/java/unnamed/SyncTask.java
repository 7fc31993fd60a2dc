/*
 * Runs one full synchronisation on a background thread: it builds a signature, posts it to the
 * server, splits the reply into five item lists and feeds each one to the SyncListener through
 * fixed-position callbacks. Sections are notified in the order category, friend, calendar, info,
 * news, and a section counts as synced only if its list is present and non-empty. A success alert
 * and everythingSynchronised follow only when all five sections sync; otherwise an alert shows a
 * report built from the lists. Each handled path ends in an alert on the listener's display, and
 * dismissing it with a known id moves to the listener's previous screen.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;

public final class SyncTask implements AlertListener, Runnable, Lifecycle{
    
    /**
     * Receives every section callback and supplies the display and previous screen used for
     * alerts; it is set once by the constructor.
     */
    private SyncListener listener;

    /**
     * Its value 1 equals SUCCESS_CODE, and both lead to the previous screen when dismissed.
     */
    private static int BACK_CODE = 1;
    
    public SyncTask(SyncListener parent) {
        this.listener = parent;
    }

    public void run() {
        // These two are created outside both try blocks, so an exception in their constructors
        // leaves run without any alert.
        HttpPoster poster = new HttpPoster();
        
        MultiParser parser = new MultiParser();
        SignatureBuilder builder;
        try {
            // An exception while building the signature goes to the outer catch, which reports a
            // credentials problem; later exceptions go to the inner catch.
            builder = new SignatureBuilder();
            String signature = builder.buildSignature();
            try {
                // Posts the signature to ServerConstants.SERVER_URL and takes the reply as a byte
                // array for the parser.
                byte[] responseBytes = poster.postForm(ServerConstants.SERVER_URL, signature);
                
                // parse the response using the multi parser
                Vector responses = parser.parseAll(responseBytes);
                // Positions 0 to 4 hold calendar, category, friend, info and news. A reply with
                // fewer than five entries makes elementAt throw, and a non-ItemList entry throws
                // ClassCastException; both end in the generic error alert.
                ItemList calendarList = (ItemList)responses.elementAt(0);
                ItemList categoryList = (ItemList)responses.elementAt(1);
                ItemList friendList = (ItemList)responses.elementAt(2);
                ItemList infoList = (ItemList)responses.elementAt(3);
                ItemList newsList = (ItemList)responses.elementAt(4);
                
                // notify the sync listener
                // sync the categories
                boolean categorySynced;
                // A null or empty list marks the section as not synced and skips its callbacks,
                // but the remaining sections still run.
                if (categoryList == null){
                    categorySynced = false;
                } else {
                    if (categoryList.isEmpty()) { 
                        categorySynced = false;
                    } else {
                        // A category list holds three vectors by position, new, modified and
                        // deleted; the per-kind callbacks run before the section-level
                        // categorySynchronised.
                        Vector newCategories = (Vector)categoryList.getItem(0);
                        Vector modifiedCategories = (Vector)categoryList.getItem(1);
                        Vector deletedCategories = (Vector)categoryList.getItem(2);
                        this.listener.categorySynchronisedWebNewCategory(newCategories);
                        this.listener.categorySynchronisedWebModifiedCategory(modifiedCategories);
                        this.listener.categorySynchronisedWebDeletedCategory(deletedCategories);
                        this.listener.categorySynchronised();
                        categorySynced = true;
                    }
                }
                
                // sync the friends
                boolean friendSynced;
                if (friendList == null){
                    friendSynced = false;
                } else {
                    if (friendList.isEmpty()) { // TODO have to find more checks
                        friendSynced = false;
                    } else {
                        // Friend lists use the same three-slot new, modified, deleted layout as
                        // categories.
                        Vector newFriends = (Vector)friendList.getItem(0);
                        Vector modifiedFriends = (Vector)friendList.getItem(1);
                        Vector deletedFriends = (Vector)friendList.getItem(2);
                        this.listener.newFriendSynchronised(newFriends);
                        this.listener.modifiedFriendSynchronised(modifiedFriends);
                        this.listener.deletedFriendSynchronised(deletedFriends);
                        this.listener.friendSynchronised();
                        friendSynced = true;
                    }
                }
                
                // sync the calendar
                boolean calendarSynced;
                if (calendarList == null){
                    calendarSynced = false;
                } else {
                    if (calendarList.isEmpty()) { // TODO have to find more checks
                        calendarSynced = false;
                    } else {
                        // Calendar lists hold six vectors that mix mobile and web changes in this
                        // exact slot order, and the callbacks follow the same order.
                        Vector mobileNewTask = (Vector)calendarList.getItem(0);
                        Vector webNewTask = (Vector)calendarList.getItem(1);
                        Vector webModifiedTask = (Vector)calendarList.getItem(2);
                        Vector mobileDeletedTask = (Vector)calendarList.getItem(3);
                        Vector webDeletedTask = (Vector)calendarList.getItem(4);
                        Vector mobileModifiedTask = (Vector)calendarList.getItem(5);
                        this.listener.calendarSynchronisedMobileNewTask(mobileNewTask);
                        this.listener.calendarSynchronisedWebNewTask(webNewTask);
                        this.listener.calendarSynchronisedWebModifiedTask(webModifiedTask);
                        this.listener.calendarSynchronisedMobileDeletedTask(mobileDeletedTask);
                        this.listener.calendarSynchronisedWebDeletedTask(webDeletedTask);
                        this.listener.calendarSynchronisedMobileModifiedTask(mobileModifiedTask);
                        this.listener.calendarSynchronised();
                        calendarSynced = true;
                    }
                }
                
                // sync the information items
                boolean infoSynced;
                if (infoList == null){
                    infoSynced = false;
                } else {
                    if (infoList.isEmpty()) { // TODO have to find more checks
                        infoSynced = false;
                    } else {
                        // Info lists use the same six-slot mobile and web layout as the calendar.
                        Vector mobileNewInfo = (Vector)infoList.getItem(0);
                        Vector webNewInfo = (Vector)infoList.getItem(1);
                        Vector webModifiedInfo = (Vector)infoList.getItem(2);
                        Vector mobileDeletedInfo = (Vector)infoList.getItem(3);
                        Vector webDeletedInfo = (Vector)infoList.getItem(4);
                        Vector mobileModifiedInfo = (Vector)infoList.getItem(5);
                        this.listener.infoSynchronisedMobileNewInfo(mobileNewInfo);
                        this.listener.infoSynchronisedWebNewInfo(webNewInfo);
                        this.listener.infoSynchronisedWebModifiedInfo(webModifiedInfo);
                        this.listener.infoSynchronisedMobileDeletedInfo(mobileDeletedInfo);
                        this.listener.infoSynchronisedWebDeletedInfo(webDeletedInfo);
                        this.listener.infoSynchronisedMobileModifiedInfo(mobileModifiedInfo);
                        this.listener.infoSynchronised();
                        infoSynced = true;
                    }
                }
                // sync the news items
                boolean newsSynced;
                if (newsList == null){
                    newsSynced = false;
                } else {
                    if (newsList.isEmpty()) { // TODO have to find more checks
                        newsSynced = false;
                    } else {
                        // News carries a single vector of new web items.
                        Vector newWebNews = (Vector)newsList.getItem(0);
                        this.listener.synchronisedNewWebNews(newWebNews);
                        this.listener.newsSynchronised();
                        newsSynced = true;
                    }
                }

                // Runs after all five sections whether or not any of them synced, provided nothing
                // threw earlier.
                this.listener.mobileLogSynchronised();
                
                // check if any of the unread news
                boolean anyUnreadNews = false;
                // The news store is read only when news synced, so anyUnreadNews stays false
                // otherwise; it only changes the success message.
                if (newsSynced) {
                    NewsStore newsStore = new NewsStore(this);
                    anyUnreadNews = newsStore.hasRecords();
                }
                
                // show the overall result of the synchronisation
                if (calendarSynced && categorySynced && friendSynced && infoSynced && newsSynced) {
                    String message = "Synchronisation has been successful.";
                    if (anyUnreadNews) {
                        message = message + " You have unread news items.";
                    }
                    ResultAlert resultAlert = new ResultAlert(this, SUCCESS_CODE);
                    resultAlert.showAlert("Sync Successful", message, null, AlertType.INFO);
                    // everythingSynchronised is reached only on this all-sections path, before the
                    // alert becomes current.
                    listener.everythingSynchronised();
                    listener.getDisplay().setCurrent(resultAlert.getAlert());
                } else {
                    // Reached when any section failed. For example, an empty news list with the
                    // other four synced still lands here, after those four sections' callbacks
                    // have already run.
                    ReportBuilder report = new ReportBuilder();
                    // Entries are added in notification order, null lists included, so the report
                    // follows the category, friend, calendar, info, news sequence.
                    report.addEntry(categoryList);
                    report.addEntry(friendList);
                    report.addEntry(calendarList);
                    report.addEntry(infoList);
                    report.addEntry(newsList);
                    // The summary sentence comes first, with the built report on the next line.
                    String message = "The synchronisation was not successful." + '\n' + report.buildReport();
                    ResultAlert resultAlert = new ResultAlert(this, SUCCESS_CODE);
                    resultAlert.showAlert("Sync Error", message, null, AlertType.ERROR);
                    listener.getDisplay().setCurrent(resultAlert.getAlert());
                    
                }

            } catch (Exception e) {
                // Catches failures from posting, parsing or any listener callback; callbacks made
                // before the failure stay in effect.
                ResultAlert resultAlert = new ResultAlert(this, ERROR_CODE);
                resultAlert.showAlert("Message Error", "An error occurred while synchronising. Please try again.", null, AlertType.ERROR);
                listener.getDisplay().setCurrent(resultAlert.getAlert());
                e.printStackTrace();
            }
        } catch (Exception e) {
            ResultAlert resultAlert = new ResultAlert(this, ActionTask.defaultId);
            resultAlert.showAlert("Message Error", "Your user credentials could not be extracted from the mobile device. Please try again. If the problem pesists, please contact the application admin.", null, AlertType.ERROR);
            listener.getDisplay().setCurrent(resultAlert.getAlert());
        }
    }

    /// to handle sync errors any other problem
    public void onAlertDismissed(int id) {
        // Each of the three handled ids leads to the listener's previous screen; any other id
        // leaves the display unchanged.
        if (id == BACK_CODE) {
            listener.getDisplay().setCurrent(listener.getPreviousScreen());
        }else if (id == ERROR_CODE) {
            listener.getDisplay().setCurrent(listener.getPreviousScreen());
        }else if (id == SUCCESS_CODE) {
            listener.getDisplay().setCurrent(listener.getPreviousScreen());
        }
    }
    
    /**
     * Alert ids passed to ResultAlert in run and matched in onAlertDismissed.
     */
    private static int ERROR_CODE = 2;
    private static int SUCCESS_CODE = 1;
}
