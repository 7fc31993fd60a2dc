/*
 * Navigation listener that also exposes its current screen, replaces it and refreshes.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

public interface ScreenNavigator extends NavigationListener {

	public Displayable getDisplayable();
	
	public void setScreen(Displayable screen);
	
	public void refresh();
	
}
