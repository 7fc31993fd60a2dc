package unnamed;

/**
 * Static help text on registering, set once on the inherited label.
 */
public final class NavigationHelpForm extends LabelledTaskScreen
{
    public NavigationHelpForm(DisplayProvider2 host)
    {
        super("Registration Help", host);

        String content = "";
        content += "To register, choose Create Account in the Welcome Menu, fill in the fields and choose Register.";
        content += "\n\nIf you already have an account, choose Login instead.";

        this.label.setText(content);
    }
}
