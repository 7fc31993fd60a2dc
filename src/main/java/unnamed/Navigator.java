package unnamed;

/**
 * Told of Back on the first-name box, or given the entered text.
 */
public interface Navigator extends Lifecycle
{
    void onFirstNameBack(TextBoxScreen screen);
    
    void onFirstNameEntered(String text, final TextBoxScreen screen);    
}
