package unnamed;

/**
 * Marks the owner of a screen, alert, text box or store. Nothing is called on it.
 */
public interface Lifecycle {
}
