package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 *		@description	Defines what a holder of a screen should provide.
 */

public interface ViewHost
{
	Display getDisplay();
	GameCanvasView getCanvas();
	TaskList getTaskList();
	Displayable getDisplayable();
	/**
	 * Takes the work the holder should keep.
	 */
	void updateTask(Task3 task);
}
