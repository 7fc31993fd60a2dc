/*
 * Read-only view of one Task3 showing its title, start, end, categories and owner. Back returns to
 * the host's displayable. Edit, offered only for owned tasks, loads the task into a lazily created
 * TaskEditor on the shared canvas. As the editor's host, this form either shows itself or passes a
 * scene change to the canvas. setStatus reloads a task by id from WorkRecordStore and refreshes
 * both this view and the host's copy.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public final class ViewWorkForm extends Form implements
    AlertListener, TaskScreen, Lifecycle {
  private ViewHost owner;

  private TaskEditor editForm = null;

  /**
   * Set by showTask, and read by openEditor. showTask must therefore run before Edit is chosen.
   */
  private Task3 task;

  private StringItem titleItem;

  private StringItem startItem;

  private StringItem endItem;

  private StringItem categoriesItem;

  private StringItem ownerItem;

  private Command backCommand;

  private Command editCommand;

  private static int ALERT_ERROR = 1;

  public ViewWorkForm(ViewHost owner) {
    super("View Work");

    // Initialize the data.
    this.owner = owner;

    // Create the items and commands.
    titleItem = new StringItem("Title: ", "");
    startItem = new StringItem("Start: ", "");
    endItem = new StringItem("End: ", "");
    categoriesItem = new StringItem("Categories: ", "");
    ownerItem = new StringItem("Owner", "");
    backCommand = new Command("Back", Command.BACK, 1);
    editCommand = new Command("Edit", Command.SCREEN, 2);

    // Append the items.
    append(titleItem);
    append(startItem);
    append(endItem);
    append(categoriesItem);
    append(ownerItem);
    setCommandListener(new CommandHandler(this));

    // Add the commands.
    addCommand(backCommand);
    addCommand(editCommand);
  }

  public final void showTask(Task3 task) {
    this.task = task;

    DateFormatter formatter = new DateFormatter();

    // Show the task details.
    titleItem.setText(task.getTitle());
    startItem.setText(formatter.formatDateTime(task
        .getStartDate()));
    endItem.setText(formatter
        .formatDateTime(task.getEndDate()));

    // Owned tasks list their category names, show the owner as "Me" and offer Edit. Shared tasks
    // show a placeholder, show the owner's name and lose Edit. In MIDP, adding a command that is
    // already present has no effect.
    if (task.isOwned()) {
      categoriesItem.setText(NamedValue.joinNames(task
          .getCategories()));
      ownerItem.setText("Me");
      this.addCommand(editCommand);
    } else {
      categoriesItem.setText("(Shared Task)");
      ownerItem.setText(task.getOwnerName());
      this.removeCommand(editCommand);
    }
  }

  public final boolean isBackCommand(Command cmd) {
    return backCommand.equals(cmd);
  }

  public final boolean isEditCommand(Command cmd) {
    return editCommand.equals(cmd);
  }

  public final void goBack() {
    owner.getDisplay().setCurrent(owner.getDisplayable());
  }

  /**
   * The task is loaded into the editor before the canvas is shown. If anything fails, an error
   * alert appears, and dismissing it returns to this form.
   */
  public final void openEditor() {
    try {
      owner.getCanvas().setTitle("Editing Task");
      getEditForm().loadTask(task);
      owner.getDisplay().setCurrent(owner.getCanvas());
      owner.getCanvas().setScene(null, getEditForm());
    } catch (Exception e) {
      ResultAlert alert = new ResultAlert(this, ALERT_ERROR);
      alert
          .showAlert(
              "Edit Error",
              "An error occurred while retrieving details for this task. Please try again.",
              null, AlertType.ERROR);
      owner.getDisplay().setCurrent(alert.getAlert());
    }
  }

  /**
   * The editor is built with this form as its host, so its scene changes and task list requests go
   * through this form.
   */
  private TaskEditor getEditForm() {
    if (editForm == null) {
      editForm = new TaskEditor(owner.getDisplay(), owner
          .getCanvas(), this);
    }

    return editForm;
  }

  public final String getTitle2() {
    return getTitle();
  }

  public final TaskList getTaskList() {
    return owner.getTaskList();
  }

  /**
   * A null next scene means return to this form. Otherwise the canvas is shown and switched to the
   * given scene.
   */
  public final void setScene(ItemListCanvas parent,
      ItemListCanvas nextScene) {
    if (nextScene == null) {
      owner.getDisplay().setCurrent(this);
    } else {
      owner.getDisplay().setCurrent(owner.getCanvas());
      owner.getCanvas().setScene(parent, nextScene);
    }
  }

  public final Displayable getDisplayable() {
    return this;
  }

  public final void onAlertDismissed(int id) {
    if (id == ALERT_ERROR) {
      owner.getDisplay().setCurrent(this);
    }
  }

  /**
   * An id with no stored record changes nothing. Load errors are only printed.
   */
  public final void setStatus(int id) {
    try {
      // Load the full record based on the ID, then
      // pass it to the View Form.
      WorkRecordStore workRecords = new WorkRecordStore(
          this);
      Task3 item = workRecords.getWork(id);

      if (item != null) {
        showTask(item);
        owner.updateTask(item);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
