package unnamed;

/**
 * Static help text about the application, set once on the inherited label.
 */
public final class AboutUsForm extends LabelledTaskScreen
{
    public AboutUsForm(DisplayProvider2 host)
    {
        super("About Us", host);

        String content = "";
        content += "This application is a calendar and task organiser for your phone.";
        content += "\n\nYour tasks, information notes, categories, friends and news are kept on the phone and synchronised with the website.";

        this.label.setText(content);
    }
}
