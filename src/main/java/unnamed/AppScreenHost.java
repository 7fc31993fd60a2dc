package unnamed;

/**
 * Navigation listener that also exposes title, task list, item screen and refresh.
 */
public interface AppScreenHost extends NavigationListener {
    String getTitle2();

    TaskList getTaskList();

    ItemListCanvas getItemScreen();

    void refreshScreen();
}
