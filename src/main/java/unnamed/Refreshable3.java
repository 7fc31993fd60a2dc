package unnamed;

/**
 * A NavigationTarget that also offers refresh().
 */
public interface Refreshable3 extends NavigationTarget {
	void refresh();
}
