package unnamed;

/**
 * Base of work that runs on its own thread.
 */
public abstract class BackgroundTask implements Runnable {
}
