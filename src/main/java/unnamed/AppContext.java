package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Accessors for display, canvas, task list and the screen to return to, plus onSyncFinished.
 */
public interface AppContext {
    public Display getDisplay();
    
    public GameCanvasView getCanvas();
    
    public TaskList getTaskList();
    
    public Displayable getPreviousScreen();
    
    public void onSyncFinished();
}
