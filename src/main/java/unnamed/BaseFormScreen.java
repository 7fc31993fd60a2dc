/*
 * Form base class that adds a Back and an Ok command and sends their events to a
 * MainCommandListener built on this form. Subclasses implement onOk and onBack. The listener uses
 * isOkCommand and isBackCommand to tell the two commands apart.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

public abstract class BaseFormScreen extends Form {
  protected Lifecycle listener;

  private Command okCommand;

  private Command backCommand;

  public BaseFormScreen(String title, Lifecycle listener) {
    super(title);
    this.listener = listener;

    // Initialize the form
    createCommands();
    addCommand(backCommand);
    addCommand(okCommand);
    bindListener();
  }

  protected void createCommands() {
    okCommand = new Command("Ok", Command.OK, 2);
    backCommand = new Command("Back", Command.BACK, 1);
  }

  protected final void bindListener() {
    setCommandListener(new MainCommandListener(this));
  }

  public final boolean isOkCommand(Command cmd) {
    return okCommand.equals(cmd);
  }

  public final boolean isBackCommand(Command cmd) {
    return backCommand.equals(cmd);
  }

  public abstract void onOk();

  public abstract void onBack();
}
