package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * Navigation listener that also accepts a task and exposes its task list and heading.
 */
public interface ScreenContext extends NavigationListener
{
	void saveTask(TaskData2 schedule);
	TaskList getTaskList();
	Displayable getDisplayable();
	String getTitle();
}
