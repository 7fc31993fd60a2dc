/*
 * Navigation listener that can also exit, load, and supply registration and menu screens.
 */
package unnamed;

public interface TaskScreen2 extends NavigationListener {
	void exitApplication();
	
	RegistrationScreen getRegistrationScreen();
	MainMenuForm getMainMenuForm();
	
	void load();
}
