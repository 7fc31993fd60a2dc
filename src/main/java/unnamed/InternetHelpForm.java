/*
 * Help screen that fills its titled task screen's label with a fixed notice: the app needs an
 * internet connection because new and edited tasks are replicated online.
 */
package unnamed;

public final class InternetHelpForm extends LabelledTaskScreen
{
    public InternetHelpForm(DisplayProvider2 host)
    {
        super("Internet Help", host);

        String content =
          "Please note that Pocket Planner requires internet connection on your device. " +
          "Whenever you create a new task, the task is also created on the www.pocketplanner.example "+
          "website. The same happens when you edit a task. The changes are replicated online.";

        label.setText(content);
    }
}
