/*
 * Shows the tasks of one selected day as an implicit list titled with the weekday and date, and
 * opens the screens that add, view, edit or delete those tasks or pick another day. The tasks
 * vector holds the Task3 behind each row at the same index, so a selected index maps straight to
 * its task. The forms and the date picker are built on first use and kept; add and edit forms are
 * shown as scenes on the host's canvas, the others are set on the display directly. Failures show
 * a ResultAlert carrying a state code, and onAlertDismissed brings the list back.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStoreException;

public final class DataStore extends List
    implements AppController, AlertListener, ScreenProvider, TaskScreen, ViewHost, AppScreenHost,
               Lifecycle {
    private ScreenHost5 app;
    private Display display;
    private Date dayDate;
    private Command backCommand;
    private Command addCommand;
    private Command viewCommand;
    private Command editCommand;
    private Command deleteCommand;
    private Command changeDateCommand;
    /**
     * The day whose tasks are listed; the constructor sets it to the start of today, and setDate
     * replaces it.
     */
    private Date selectedDate;
    private DateFormScreen datePicker = null;
    /**
     * Holds the Task3 behind each list row at the same index; reloadTasks and updateTask change
     * rows and elements together to keep the two in step.
     */
    private Vector tasks = null;
    private AddTaskForm addTaskForm = null;
    private ViewWorkForm viewForm = null;
    private TaskEditor editForm = null;
    private DeleteTaskForm deleteForm = null;
    /**
     * State codes handed to ResultAlert; the alert reports them back through onAlertDismissed(), where every
     * one of them returns to this list.
     */
    private static int BACK_STATE = 1;
    private static int ADD_STATE = 2;
    private static int LOAD_ERROR_STATE = 3;
    private static int VIEW_ERROR_STATE = 4;
    private static int EDIT_ERROR_STATE = 5;
    private static int DELETE_ERROR_STATE = 6;
    private static int DETAIL_STATE = 7;
    private static int EDIT_DENIED_STATE = 8;
    public DataStore(ScreenHost5 host,
                        Display display) throws RecordStoreException {
        super("Calendar", List.IMPLICIT);
        app = host;
        this.display = display;
        tasks = new Vector();
        // Builds today with hours, minutes and seconds cleared to zero and the millisecond field
        // set to 1.
        Calendar cl = Calendar.getInstance();
        cl.setTime(new Date());
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MILLISECOND, 1);
        selectedDate = cl.getTime();
        // No tasks are loaded here, so the list stays empty until reloadTasks runs, for example
        // through refresh.
        updateTitle();
        backCommand = new Command("Back", Command.BACK, 1);
        addCommand = new Command("Add Task", Command.OK, 2);
        viewCommand = new Command("View", Command.OK, 3);
        editCommand = new Command("Edit", Command.OK, 4);
        deleteCommand = new Command("Delete", Command.OK, 5);
        changeDateCommand = new Command("Change Date", Command.OK, 7);
        this.addCommand(backCommand);
        this.addCommand(addCommand);
        this.addCommand(viewCommand);
        this.addCommand(editCommand);
        this.addCommand(deleteCommand);
        this.addCommand(changeDateCommand);
        this.setCommandListener(new MenuCommandListener3(this));
    }
    /**
     * Rows and tasks are cleared before the query, so if getWorksForDate throws, the list is left
     * empty and the exception reaches the caller. Each call builds a new WorkRecordStore for the
     * lookup.
     */
    public void reloadTasks() throws RecordStoreException {
        this.deleteAll();
        tasks.removeAllElements();
        WorkRecordStore store = new WorkRecordStore(this);
        Task3[] list = store.getWorksForDate(selectedDate);
        for (int i = 0; i < list.length; i++) {
            Task3 tm = list[i];
            append(tm.toDisplayString(), null);
            tasks.addElement(tm);
        }
    }
    /**
     * Copies selectedDate into dayDate and builds the title from the short weekday name, a
     * two-digit day, a two-digit month and the year. Calendar.MONTH counts from zero, hence the
     * +1: day 5 of the third month formats as pad2(5) and pad2(3).
     */
    private void updateTitle() {
        DateFormatter formatter = new DateFormatter();
        dayDate = selectedDate;
        Calendar cl = Calendar.getInstance();
        cl.setTime(dayDate);
        int day = cl.get(Calendar.DAY_OF_MONTH);
        int month = cl.get(Calendar.MONTH) + 1;
        int year = cl.get(Calendar.YEAR);
        int wd = cl.get(Calendar.DAY_OF_WEEK);
        String strDay = "";
        if (Calendar.MONDAY == wd) {
            strDay = formatter.shortMon;
        }
        else if (Calendar.TUESDAY == wd) {
            strDay = formatter.shortTues;
        }
        else if (Calendar.WEDNESDAY == wd) {
            strDay = formatter.shortWed;
        }
        else if (Calendar.THURSDAY == wd) {
            strDay = formatter.shortThur;
        }
        else if (Calendar.FRIDAY == wd) {
            strDay = formatter.shortFri;
        }
        else if (Calendar.SATURDAY == wd) {
            strDay = formatter.shortSat;
        }
        else if (Calendar.SUNDAY == wd) {
            strDay = formatter.shortSun;
        }
        else {
            // Reached only if DAY_OF_WEEK is none of the seven constants; the Monday name is used
            // then.
            strDay = formatter.shortMon;
        }
        setTitle(strDay + "  " + DateFormatter.pad2(day) + " / " + DateFormatter.pad2(month) + " / " + year);
    }
    public boolean isBackCommand(Command c) { return backCommand.equals(c); }
    public boolean isAddCommand(Command c) { return addCommand.equals(c); }
    public boolean isViewCommand(Command c) { return viewCommand.equals(c); }
    public boolean isEditCommand(Command c) { return editCommand.equals(c); }
    public boolean isDeleteCommand(Command c) { return deleteCommand.equals(c); }
    public boolean isChangeDateCommand(Command c) { return changeDateCommand.equals(c); }
    public void goBack() {
        // Gives the canvas the host's current screen with no current item, then shows the host's
        // displayable in place of this list.
        GameCanvasView owner = getCanvas();
        owner.setScene(null,app.getCurrentScreen());
        display.setCurrent(app.getDisplayable());
    }
    /**
     * The canvas must be current before setScene(), because the add form is shown as a scene on it
     * through app.setScene.
     */
    public void openAddTask() {
        display.setCurrent(getCanvas());
        // The form is given the selected day on each opening, before it is shown.
        getAddTaskForm().setDate(selectedDate);
        setScene(null, getAddTaskForm());
    }
    public void openViewTask() {
        // getSelectedIndex returns -1 when no row is selected, for example on an empty list, and
        // then nothing happens. Otherwise the row index picks the matching Task3 from tasks; any
        // exception on the way shows an error alert whose state brings the list back.
        int sel = getSelectedIndex();
        if (sel != -1) {
            try {
                Task3 task = (Task3)tasks.elementAt(sel);
                getViewForm().showTask(task);
                display.setCurrent(getViewForm());
            }
            catch (Exception ex) {
                ResultAlert errorAlert = new ResultAlert(this, VIEW_ERROR_STATE);
                errorAlert.show("Data Error",
                          "An error occurred while retrieving the details for this task. Please try again.",
                          null, AlertType.ERROR);
                display.setCurrent(errorAlert.getAlert());
            }
        }
    }
    public void openEditTask() {
        int sel = getSelectedIndex();
        if (sel != -1) {
            try {
                Task3 task = (Task3)tasks.elementAt(sel);
                // A task marked shared through setShared is not owned, so it gets an information
                // alert instead of the editor.
                if (task.isOwned()) {
                    getEditForm().loadTask(task);
                    // As with adding, the canvas is made current before the editor is set as its
                    // scene.
                    display.setCurrent(getCanvas());
                    setScene(null,getEditForm());
                }
                else {
                    ResultAlert errorAlert = new ResultAlert(this, EDIT_DENIED_STATE);
                    errorAlert.show("Edit Error",
                              "You cannot edit a task created by another user or your friend",
                              null, AlertType.INFO);
                    display.setCurrent(errorAlert.getAlert());
                }
            }
            catch (Exception ex) {
                ResultAlert errorAlert = new ResultAlert(this, EDIT_ERROR_STATE);
                errorAlert.show("Data Error",
                          "An error occurred while retrieving the details for this task. Please try again.",
                          null, AlertType.ERROR);
                display.setCurrent(errorAlert.getAlert());
            }
        }
    }
    public void openDeleteTask() {
        // Works like viewing: nothing happens without a selection, the chosen task goes to the
        // DeleteTaskForm otherwise, and a failure shows an error alert.
        int sel = getSelectedIndex();
        if (sel != -1) {
            try {
                Task3 task = (Task3)tasks.elementAt(sel);
                getDeleteForm().showTask(task);
                display.setCurrent(getDeleteForm());
            }
            catch (Exception ex) {
                ResultAlert errorAlert = new ResultAlert(this, DELETE_ERROR_STATE);
                errorAlert.show("Data Error",
                          "An error occurred while retrieving the details for this task. Please try again.",
                          null, AlertType.ERROR);
                display.setCurrent(errorAlert.getAlert());
            }
        }
    }
    public void openChangeDate() {
        // The picker starts on the currently selected day.
        getDatePicker().setDate(selectedDate);
        display.setCurrent(getDatePicker());
    }
    private DateFormScreen getDatePicker() {
        // The picker and the forms below are each created on first request, and the same instance
        // is returned after that; the add and edit forms also get the display and the host's
        // canvas.
        if (datePicker == null)
            datePicker = new DateFormScreen(this);
        return datePicker;
    }
    private AddTaskForm getAddTaskForm() {
        if (addTaskForm == null) {
            addTaskForm = new AddTaskForm(display, getCanvas(), this);
        }
        return addTaskForm;
    }
    public void onAlertDismissed(int state) {
        // Each listed state shows this list again; any other code leaves the display as it is.
        if (state == BACK_STATE) {
            display.setCurrent(this);
        }
        else if (state == ADD_STATE) {
            display.setCurrent(this);
        }
        else if (state == LOAD_ERROR_STATE) {
            display.setCurrent(this);
        }
        else if (state == VIEW_ERROR_STATE) {
            display.setCurrent(this);
        }
        else if (state == EDIT_ERROR_STATE) {
            display.setCurrent(this);
        }
        else if (state == DELETE_ERROR_STATE) {
            display.setCurrent(this);
        }
        else if (state == DETAIL_STATE) {
            display.setCurrent(this);
        }
        else if (state == EDIT_DENIED_STATE) {
            display.setCurrent(this);
        }
    }
    public Display getDisplay() {
        return display;
    }
    public void setDate(Date date) {
        // Compares only year, month and day, so a new time on the same day replaces selectedDate
        // and the title without a reload. Example: with 00:00:00.001 selected, 14:30 on the same
        // day skips reloadTasks, while any time on the next day reloads. If the reload fails,
        // selectedDate already holds the new date and the list is empty, and the method returns
        // before showing the list.
        Date oldDate = selectedDate;
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(new Date(date.getTime()));
        c2.setTime(new Date(oldDate.getTime()));
        int c1_year = c1.get(Calendar.YEAR);
        int c1_month = c1.get(Calendar.MONTH);
        int c1_day = c1.get(Calendar.DATE);
        int c2_year = c2.get(Calendar.YEAR);
        int c2_month = c2.get(Calendar.MONTH);
        int c2_day = c2.get(Calendar.DATE);
        boolean same_day = c1_year == c2_year &&
        c1_month == c2_month &&
        c1_day == c2_day;
        if (! same_day) {
            try {
                selectedDate = date;
                reloadTasks();
            }
            catch (Exception ex) {
                ResultAlert errorAlert = new ResultAlert(this, LOAD_ERROR_STATE);
                errorAlert.show("Work retrieval error",
                                "An error occurred while retrieving the task list for this day. Please try again.",
                                null, AlertType.ERROR);
                display.setCurrent(errorAlert.getAlert());
                // the alert stays up; its dismissal shows this list
                updateTitle();
                return;
            }
        }
        // Reached after a successful reload or when the day is unchanged; the title follows the
        // new date and the list is shown again.
        selectedDate = date;
        updateTitle();
        display.setCurrent(this);
    }
    public void showCalendar() {
        display.setCurrent(this);
    }
    private ViewWorkForm getViewForm() {
        if (viewForm == null)
            viewForm = new ViewWorkForm(this);
        return viewForm;
    }
    private TaskEditor getEditForm() {
        if (editForm == null) {
            editForm = new TaskEditor(display, getCanvas(), this);
        }
        return editForm;
    }
    private DeleteTaskForm getDeleteForm() {
        if (deleteForm == null)
            deleteForm = new DeleteTaskForm(this);
        return deleteForm;
    }
    public GameCanvasView getCanvas() {
        return app.getCanvas();
    }
    public TaskList getTaskList() {
        return app.getTaskList();
    }
    public Displayable getDisplayable() {
        return this;
    }
    public void updateTask(Task3 item) {
        // Finds the first task with the same id and replaces both its vector element and its list
        // row at that index; a task that is not listed is not added.
        for (int i = 0; i < tasks.size(); i++) {
            Task3 tm = (Task3)tasks.elementAt(i);
            if (tm.getId() == item.getId()) {
                tasks.setElementAt(item, i);
                set(i, item.toDisplayString(), null);
                break;
            }
        }
    }
    public String getTitle2() {
        return "Calendar";
    }
    public void setScene(ItemListCanvas currentItem, ItemListCanvas nextItem) {
        // A null next item shows this list directly; any other item goes to the host as a scene
        // change.
        if (nextItem == null) {
            display.setCurrent(this);
        }
        else
            app.setScene(currentItem, nextItem);
    }
    public ItemListCanvas getItemScreen() {
        return null;
    }
    public void refreshScreen() {
        // refreshScreen, setStatus and refresh all reload the day's tasks and drop any exception,
        // leaving the list as reloadTasks left it, possibly empty.
        try {
            reloadTasks();
        }
        catch (Exception ex) {}
    }
    public void setStatus(int status) {
        try {
            reloadTasks();
        }
        catch (Exception ex) {}
    }
    public Displayable getCurrent() {
        return this;
    }
    public void refresh() {
        try {
            reloadTasks();
        }
        catch (Exception ex) {}
    }
}
