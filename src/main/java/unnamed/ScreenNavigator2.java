/*
 * A navigation listener that can also show and check task screens.
 */
package unnamed;

public interface ScreenNavigator2 extends NavigationListener
{
	ItemListCanvas getParentScreen();
	void showScreen(Task schedule);
	boolean hasScreen(Task schedule);
	TaskList getTaskList();
}
