/*
 * Runs a category sync once markReady has been called: run builds a request, posts it to the
 * server and parses the reply. It then either shows an error alert, or replaces the stored
 * categories, records the sync, notifies the controller and releases the progress form. Any
 * exception along that path shows a connection alert instead. The progress form is released on
 * success or when an alert carrying ALERT_ID is dismissed, so both the success path and each alert
 * lead to waitForWorker.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

public final class CategorySyncTask2 extends BackgroundTask implements AlertListener, Lifecycle
{
    private ScreenDoneListener controller;
    private ProgressForm progress;
    private Display display;
    /**
     * The state starts at 0, so run does nothing until markReady sets it to READY.
     */
    private int state = 0;
    private static int READY = 1;
    
    /**
     * Tag passed to ResultAlert so onAlertDismissed can recognise alerts raised by this task.
     */
    public static int ALERT_ID = 1;
    
    public CategorySyncTask2(ScreenDoneListener controller, 
            ProgressForm progress, Display display, GameCanvasView navigator)
    {
        this.controller = controller;
        this.progress = progress;
        this.display = display;
    }
    
    public void markReady()
    {
        this.state = READY;
    }
    
    public void run()
    {
        //--Build the connection.
        if(this.state == READY)
        {
            HttpPoster connection = new HttpPoster();
            CategoryXmlParser parser = new CategoryXmlParser();
            try
            {
                SyncRequestBuilder builder = new SyncRequestBuilder();
                String data = builder.buildRequest();
                // A failure while posting throws into the catch block below, which shows the
                // connection alert.
                byte[] response = connection.postForm(
                        ServerConstants.SERVER_URL, data);
                ItemList results = parser.parse(response);
                
                if(results.isError())
                {              
                    // An error reported inside a parsed reply gets its own alert carrying the
                    // server's message, separate from the connection alert.
                    AlertScreen screen = new ResultAlert(this, 
                            ALERT_ID);
            
                    screen.showAlert("Category Error", 
                            results.getErrorMessage(),
                            null, AlertType.ERROR);
                        
                    display.setCurrent(screen.getAlert());    
                }
                else
                {
                    // Item 0 of the results must be the Vector of categories; any other type
                    // throws ClassCastException, which the catch block turns into the connection
                    // alert.
                    Vector vecCategory = (Vector)results.getItem(0);
                    CategoryStore categoryStore = new CategoryStore(this);
                    // Categories are replaced before saveCategorySync records the category sync. Only
                    // after that is the controller notified and the progress form released.
                    categoryStore.replaceAll(vecCategory);
                    SyncHistoryStore syncHistory = new SyncHistoryStore(this);
                    syncHistory.saveCategorySync();
                    controller.onDone();
                    progress.waitForWorker();
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
                AlertScreen screen = new ResultAlert(this, 
                    ALERT_ID);
            
                screen.showAlert("Connection Error", 
                    "An error occurred during the connection. Please try again.", 
                    null, AlertType.ERROR);
                        
                display.setCurrent(screen.getAlert());
            }                
        }
    }
    
    public void onAlertDismissed(int alertId)
    {
        if(alertId == CategorySyncTask2.ALERT_ID)
        {
            progress.waitForWorker();
        }
    }
}
