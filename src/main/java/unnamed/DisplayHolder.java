package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Host of a sender: getCurrent is shown again after an error, onSent is called after a
 * successful send.
 */
public interface DisplayHolder {
	Display getDisplay();
	Displayable getCurrent();
	void onSent();
}
