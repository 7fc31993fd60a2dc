/*
 * NavigationListener subtype that adds no methods of its own.
 */
package unnamed;

public interface ScreenTag extends NavigationListener {

}
