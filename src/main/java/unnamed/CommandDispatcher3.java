package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Routes commands from a CountrySearchForm. The checks run in this order, and a command matching
 * none is ignored.
 */
public final class CommandDispatcher3 implements CommandListener {
  private CountrySearchForm handler;

  public CommandDispatcher3(CountrySearchForm sender) {
    handler = sender;
  }

  public final void commandAction(Command cmd, Displayable s) {
    if (handler.isBackCommand(cmd)) {
      handler.onOk();
    } else if (handler.isOkCommand(cmd)) {
      handler.submitSelection();
    } else if (handler.isSearchCommand(cmd)) {
      handler.search();
    } else if (handler.isClearCommand(cmd)) {
      handler.clearResults();
    }
  }
}
