package unnamed;

/**
 * A navigation listener that is notified on completion.
 */
public interface ScreenDoneListener extends NavigationListener {
    /**
     * Event to indicate that the observed object has completed.
     */
    public void onDone();
}
