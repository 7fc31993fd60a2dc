/*
 * Gives access to a Display and a Displayable through getDisplayable2.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public interface DisplayProvider2 {
	Display getDisplay();
	Displayable getDisplayable2();
}
