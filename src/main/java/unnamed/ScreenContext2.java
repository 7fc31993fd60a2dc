package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Context giving a screen its display, host canvas, displayable, task list and ItemListCanvas.
 */
public interface ScreenContext2 {
	Display getDisplay();
	GameCanvasView getCanvas();
	Displayable getDisplayable();
	TaskList getTaskList();

	ItemListCanvas asScreen();
}
