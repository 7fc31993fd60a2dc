package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * Host of the task editor: setStatus is called with the id of the saved work, and the title
 * and screen are restored on leaving the editor.
 */
public interface TaskScreen extends NavigationListener {
	void setStatus(int workId);
	String getTitle2();
	Displayable getDisplayable();
}
