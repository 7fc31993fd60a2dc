package unnamed;

/**
 * Marks the canvas scene that owns an item. The items never read it.
 */
public interface Context {
}
