package unnamed;

/**
 * Navigation listener that also exposes title, settings, item screen and refresh.
 */
public interface AppScreenHost extends NavigationListener {
    String getTitle2();

    TaskList getSettings();

    ItemListCanvas getItemScreen();

    void refreshScreen();
}
