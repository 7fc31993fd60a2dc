package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * The host that screens use for the display, the task list, the settings and scene switching.
 */
public interface ScreenHost4 
{
    public Display getDisplay();
    
    public Navigator getTaskList();
    
    public TaskSettings getSettings();
    
    public void setScene(TaskUpdate setup, TaskUpdate display);
    
    public Displayable getDisplayable();
}
