/*
 * Gives a screen access to the display, its own displayable, the shared canvas and the task list.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public interface ScreenHost {
    public Display getDisplay();
    public Displayable getDisplayable();
    public GameCanvasView getCanvas();
    public TaskList getTaskList();
}
