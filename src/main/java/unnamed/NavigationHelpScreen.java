/*
 * Builds a fixed help page in the constructor that explains the navigation keys and their
 * number-key equivalents.
 */
package unnamed;

public final class NavigationHelpScreen extends LabelledTaskScreen
{
    public NavigationHelpScreen(DisplayProvider2 host)
    {
        super("Navigation Help", host);

        String content = "";
        content += "Navigation is done mainly by using your navigational keys, that is, up, down, left , right and the middle action key.";
        content += "\n\nAlternatively, you can use the keys 2, 8, 4, 6 and 5.";

        this.label.setText(content);
    }
}
