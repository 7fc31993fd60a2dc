package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Accessors for display, canvas, task list and a screen, plus refresh3.
 */
public interface AppContext {
    public Display getDisplay();
    
    public GameCanvasView getCanvas();
    
    public TaskList getTaskList();
    
    public Displayable getScreen2();
    
    public void refresh3();
}
