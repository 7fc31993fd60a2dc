package unnamed;

/**
 * Receives input from a TextBoxScreen; onEmailEntered also passes the entered text.
 */
public interface DataCallback extends Lifecycle {
    public void onEmailBack(TextBoxScreen screen);
    public void onEmailEntered(String text, TextBoxScreen screen);
}
