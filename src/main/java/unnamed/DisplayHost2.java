/*
 * Navigation listener that can also show a named value and return its screen.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

public abstract interface DisplayHost2 extends NavigationListener
{
	public abstract void show(NamedValue displayable);

	public abstract Displayable getDisplayable();
}
