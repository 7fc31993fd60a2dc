/*
 * Declares one no-argument refresh callback for implementers.
 */
package unnamed;

public interface Refreshable {
	
	void refresh();
}
