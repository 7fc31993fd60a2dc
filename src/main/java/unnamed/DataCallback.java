package unnamed;

/**
 * Receives input from a TextBoxScreen; receiveFor also passes the id of the field it belongs to.
 */
public interface DataCallback extends Lifecycle {
    public void receive(TextBoxScreen screen);
    public void receiveFor(String fieldId, TextBoxScreen screen);
}
