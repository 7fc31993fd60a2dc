/*
 * Supplies a Display and a Displayable, and offers refresh.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public interface ScreenProvider {
	Display getDisplay();
	Displayable getDisplayable();
	void refresh();
}
