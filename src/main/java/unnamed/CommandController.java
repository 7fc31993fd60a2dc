package unnamed;

/**
 * Marks the object a command listener routes its commands back to.
 */
public interface CommandController {
}
