package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

/**
 * Text box with Back and Ok. Each subclass casts parent to its own listener interface and reports
 * the two commands to it.
 */
public abstract class TextBoxScreen extends TextBox {
  protected Lifecycle parent;

  private Command backCommand;

  private Command okCommand;

  public TextBoxScreen(Lifecycle parent, String title, String text, int maxSize, int constraints) {
    super(title, text, maxSize, constraints);
    this.parent = parent;

    backCommand = new Command("Back", Command.BACK, 1);
    okCommand = new Command("Ok", Command.OK, 2);
    addCommand(backCommand);
    addCommand(okCommand);
    setCommandListener(new DatabaseCommandListener(this));
  }

  public final boolean isBackCommand(Command cmd) {
    return backCommand.equals(cmd);
  }

  public final boolean isOkCommand(Command cmd) {
    return okCommand.equals(cmd);
  }

  public abstract void onBack();

  public abstract void onOk();
}
