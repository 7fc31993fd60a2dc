package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * Navigation listener that also accepts a task and exposes its settings and heading.
 */
public interface ScreenContext extends NavigationListener
{
	void setTask(TaskData2 schedule);
	TaskSettings getSettings();
	Displayable getDisplayable();
	String getHeading();
}
