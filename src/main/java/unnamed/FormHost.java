package unnamed;

import javax.microedition.lcdui.Display;

/**
 * Gives access to the canvas, the display, the current screen and the task list.
 */
public interface FormHost {
	GameCanvasView getCanvas();
	Display getDisplay();
	ItemListCanvas getCurrentScreen();
	TaskList getTaskList();
}
