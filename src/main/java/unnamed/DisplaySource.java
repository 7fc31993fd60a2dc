package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Supplies the screen to return to and the display to show it on.
 */
public interface DisplaySource {
	Display getDisplay();
	Displayable getDisplayable();
}
