package unnamed;

/**
 * Two ways to open a text box screen, one of which also takes a password.
 */
public interface Navigator extends Lifecycle
{
    void open(TextBoxScreen screen);
    
    void open(String password, final TextBoxScreen screen);    
}
