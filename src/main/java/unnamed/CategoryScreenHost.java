/*
 * Host contract that supplies the display and current screen and receives a loaded category
 * Vector.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public interface CategoryScreenHost {
	Display getDisplay();
	Displayable getCurrentScreen();
	void onCategoriesLoaded(Vector categories);
}
