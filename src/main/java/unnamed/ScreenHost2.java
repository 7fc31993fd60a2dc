package unnamed;

/**
 * Host of the main-menu scene: the day list, the help scene and quitting.
 */
public interface ScreenHost2 extends NavigationListener {
	DataStore getDataStore();
	HelpMenu getHelpMenu();
	void exitApplication();
}
