package unnamed;

/**
 * Marker interface for navigation listeners.
 */
public interface NavigationHandler extends NavigationListener {
    
}
