/*
 * Navigation listener that can refresh itself and expose its screen.
 */
package unnamed;

public interface ScreenContainer extends NavigationListener
{
    void refresh();
    
    ItemListCanvas getScreen();
}
