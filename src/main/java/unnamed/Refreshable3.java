package unnamed;

/**
 * A NavigationListener that also offers refresh().
 */
public interface Refreshable3 extends NavigationListener {
	void refresh();
}
