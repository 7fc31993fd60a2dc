package unnamed;

/**
 * Screen that can refresh, load, and return its registration model and main menu.
 */
public interface TaskScreen2 extends NavigationListener {
	void refreshView();
	
	RegistrationScreen getModel();
	MainMenuForm getFilter();
	
	void load();
}
