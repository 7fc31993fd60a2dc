package unnamed;

/**
 * Host of the category menu: getCurrentScreen is the form to go back to.
 */
public interface CategoryHost extends NavigationListener {
	ItemListCanvas getCurrentScreen();
}
