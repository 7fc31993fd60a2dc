/*
 * Builds a fixed help page that lists the website's features. The whole text is put together in
 * the constructor and set on the label inherited from LabelledTaskScreen, so the page never
 * changes after it is built.
 */
package unnamed;

public final class FeaturesHelpScreen extends LabelledTaskScreen
{
    public FeaturesHelpScreen(DisplayProvider2 host)
    {
        super("Features in Website", host);

        String content = "";

        content += "The taskhub website (www.taskhub.example) features a lot of functionalities for you to properly manage your activities. They include the following:";
        content += "\n\n 1. Search/bookmark tasks.";
        content += "\n 2. Generate reports for cost and time worked.";
        content += "\n 3. Creation of views to better manage what you want to see.";
        content += "\n 4. Quick access shortcuts (SpotMe - a Google Desktop lookalike for doing things on the website).";
        content += "\n 5. Add friends";
        content += "\n 6. Share tasks with friends";
        content += "\n 7. Add information snippets that you might need later";
        content += "\n 8. Add workflows with which you can better see the flow the tasks you need to accomplish.";
        content += "\n 9. Add attributes to task (e.g. add deadline dates to certain categories of tasks).";
        content += "\n 10. And, many more features being added every week.";

        // The label must already exist once the super constructor returns, since it is used here
        // without a check.
        this.label.setText(content);

    }
}
