package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * The host that screens use for the display, the canvas, the task list and scene switching.
 */
public interface ScreenHost4 
{
    public Display getDisplay();
    
    public GameCanvasView getCanvas();
    
    public TaskList getTaskList();
    
    public void setScene(ItemListCanvas returnScene, ItemListCanvas currentScene);
    
    public Displayable getDisplayable();
}
