package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * run retrieves the server's infos through one full synchronisation, which applies every part of
 * the reply; dismissing its result alert shows the owner's list again, reloaded. When an alert
 * with id 1 is dismissed, the owner's displayable is shown again, and other ids are ignored.
 */
public final class NoOpRunnable implements AlertListener, Runnable, AppContext
{
    private DisplaySource owner;

    private static int firstAction = 1;
    private static int secondAction = 1;

    public NoOpRunnable(DisplaySource owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        new SyncTask(new SyncCallbacks(this)).run();
    }

    public final Display getDisplay()
    {
        return owner.getDisplay();
    }

    public final GameCanvasView getCanvas()
    {
        return ((ScreenHost) owner).getCanvas();
    }

    public final TaskList getTaskList()
    {
        return ((ScreenHost) owner).getTaskList();
    }

    /**
     * The screen shown when the sync result alert is dismissed: the owner's list, reloaded.
     */
    public final Displayable getPreviousScreen()
    {
        ((ScreenNavigator) owner).refresh();
        return owner.getDisplayable();
    }

    public final void onSyncFinished()
    {
        // The result alert follows at once; the list is reloaded when it is dismissed.
    }
    
    public final void onAlertDismissed(int action)
    {
        if(action == firstAction)
        {
	 	 	owner.getDisplay().setCurrent(owner.getDisplayable());
        }
        else if(action == secondAction)
        {
            owner.getDisplay().setCurrent(owner.getDisplayable());	 
        }
    }
}
