/*
 * Command listener for a CountrySearchForm. It tests each incoming command against the form's
 * Back, Ok, Search and Clear commands, in that order, and calls the matching form method. A
 * command that matches none of these does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class CommandDispatcher3 implements CommandListener {
  private CountrySearchForm form;

  public CommandDispatcher3(CountrySearchForm form) {
    this.form = form;
  }

  public final void commandAction(Command cmd, Displayable s) {
    if (form.isBackCommand(cmd)) {
      form.onOk();
    } else if (form.isOkCommand(cmd)) {
      form.submitSelection();
    } else if (form.isSearchCommand(cmd)) {
      form.search();
    } else if (form.isClearCommand(cmd)) {
      form.clearResults();
    }
  }
}
