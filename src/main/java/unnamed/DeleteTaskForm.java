/*
 * Shows a task's title and start and end times for confirmation, then deletes it through
 * WorkRecordStore. showTask must be called before the form is shown, because onDelete acts on the
 * stored task. Cancel and a successful delete both return to the host's screen, the latter after
 * host.refresh. A failed delete shows an alert whose dismissal comes back to this form.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * Asks whether the shown task is to be deleted. A task never sent to the server is removed at once;
 * any other is only flagged, so the next sync reports it as deleted.
 */
public final class DeleteTaskForm extends Form implements AlertListener {
  private ScreenProvider host;

  private Task3 work;

  private StringItem titleItem;

  private StringItem startItem;

  private StringItem endItem;

  private Command cancelCommand;

  private Command deleteCommand;

  private static int ALERT_ERROR = 1;

  public DeleteTaskForm(ScreenProvider host) {
    super("Delete Task");
    this.host = host;

    titleItem = new StringItem("Title: ", "");
    startItem = new StringItem("Start: ", "");
    endItem = new StringItem("End: ", "");
    cancelCommand = new Command("Cancel", Command.BACK, 1);
    deleteCommand = new Command("Delete", Command.OK, 2);

    append(new StringItem("", "Do you want to delete this task?"));
    append(titleItem);
    append(startItem);
    append(endItem);
    addCommand(cancelCommand);
    addCommand(deleteCommand);
    setCommandListener(new ConfirmCommandListener(this));
  }

  public final void showTask(Task3 work) {
    this.work = work;

    // Times are shown as dd/MM/yyyy HH:mm in the device's time zone.
    DateFormatter formatter = new DateFormatter();
    titleItem.setText(work.getTitle());
    startItem.setText(formatter.formatDateTime(work.getStartDate()));
    endItem.setText(formatter.formatDateTime(work.getEndDate()));
  }

  public final boolean isCancelCommand(Command cmd) {
    return cancelCommand.equals(cmd);
  }

  public final boolean isDeleteCommand(Command cmd) {
    return deleteCommand.equals(cmd);
  }

  public final void onCancel() {
    host.getDisplay().setCurrent(host.getDisplayable());
  }

  public final void onDelete() {
    try {
      WorkRecordStore store = new WorkRecordStore(this);
      if (work.isOpen()) {
        // Never sent, so the server has nothing to delete.
        Vector ids = new Vector();
        // deleteWorks takes a vector of Integer ids, so the single id is boxed and wrapped.
        ids.addElement(new Integer(work.getId()));
        store.deleteWorks(ids);
      } else {
        store.completeWork(work);
      }

      // The host is refreshed first and only then shown again, so the change is already applied
      // when its screen appears.
      host.refresh();
      host.getDisplay().setCurrent(host.getDisplayable());
    } catch (Exception e) {
      ResultAlert alert = new ResultAlert(this, ALERT_ERROR);
      alert.showAlert("Delete Error",
          "An error occurred while deleting this task. Please try again.",
          null, AlertType.ERROR);
      host.getDisplay().setCurrent(alert.getAlert());
    }
  }

  public final void onAlertDismissed(int id) {
    // Only the delete-error alert returns here; the task stays loaded, so Delete can be chosen
    // again.
    if (id == ALERT_ERROR) {
      host.getDisplay().setCurrent(this);
    }
  }
}
