package unnamed;

import javax.microedition.lcdui.Display;

/**
 * Switches screens by integer id and exposes the shared Display.
 */
public interface DisplayProvider {

	public void switchTo(int screenId);
	
	public Display getDisplay();
	
}
