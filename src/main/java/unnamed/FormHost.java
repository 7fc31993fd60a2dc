package unnamed;

import javax.microedition.lcdui.Display;

/**
 * Gives access to the navigator, the display, the current screen and the task settings.
 */
public interface FormHost {
	GameCanvasView getForm();
	Display getDisplay();
	ItemListCanvas getCurrentScreen();
	TaskList getSettings();
}
