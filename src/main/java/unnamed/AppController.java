package unnamed;

import java.util.Date;

import javax.microedition.lcdui.Display;

/**
 * Host of the date form: setDate switches the day view, goBack returns to the main menu.
 */
public interface AppController extends Lifecycle {
	Display getDisplay();
	void setDate(Date date);
	void goBack();
}
