/*
 * Shows stored info records as an exclusive-choice list, with commands to add, search, view, edit,
 * delete and update. The list rows and the infos vector are filled together from TaskRecordStore,
 * so row i and element i describe the same record, and edits and deletes change both at the same
 * index. Forms, alerts and canvas scenes it opens come back through onFirstChoice, onSecondChoice,
 * onAlertDismissed, saveTask and setScene, and most of these return the display to this list. The
 * search, view, edit and add screens are created on first use and then reused.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStoreException;

public final class InfoListScreen extends List implements ScreenNavigator, AlertListener, ScreenHost, DisplaySource, ScreenContext, IntChoiceListener, ScreenHost4, Lifecycle {
    private ScreenContext2 app;
    private static String listTitle = "Info List";
    private Command backCommand;
    private Command addCommand;
    private Command searchCommand;
    private Command viewCommand;
    private Command editCommand;
    private Command deleteCommand;
    private Command updateCommand;
    private SearchForm searchScreen = null;
    private InfoDetailsForm viewScreen = null;
    private EditInfoScreen editScreen = null;
    private AddInfoScreen addScreen = null;
    /**
     * Parallel to the visible rows: element i holds the TaskData2 shown in row i, which is how
     * getSelectedInfo maps a selected index back to a record.
     */
    private Vector infos = new Vector();
    /**
     * DELETE_CONFIRM and BACK are matched in onFirstChoice, and CANCEL and RETRY_LOAD in
     * onSecondChoice, so their equal values never meet in the same handler.
     */
    private static int DELETE_CONFIRM = 1;
    private static int BACK = 2;
    private static int CANCEL = 1;
    private static int RETRY_LOAD = 2;
    /**
     * The codes from DOWNLOAD_RETRY to EMPTY_WARNING are distinct values 1 to 6 and are matched
     * only in onAlertDismissed.
     */
    private static int DOWNLOAD_RETRY = 1;
    private static int ADD_RETRY = 2;
    private static int SELECT_WARNING = 3;
    private static int EDIT_ERROR = 4;
    private static int DELETE_ERROR = 5;
    private static int EMPTY_WARNING = 6;

    public InfoListScreen(ScreenContext2 app) {
        super(listTitle, List.EXCLUSIVE);
        this.app = app;
        // Priorities 1 to 7 fix the menu order.
        this.backCommand = new Command("Back", Command.BACK, 1);
        this.addCommand = new Command("Add", Command.OK, 2);
        this.searchCommand = new Command("Search", Command.OK, 3);
        this.viewCommand = new Command("View", Command.OK, 4);
        this.editCommand = new Command("Edit", Command.OK, 5);
        this.deleteCommand = new Command("Delete", Command.OK, 6);
        this.updateCommand = new Command("Update", Command.OK, 7);
        this.addCommand(this.backCommand);
        this.addCommand(this.addCommand);
        this.addCommand(this.searchCommand);
        this.addCommand(this.viewCommand);
        this.addCommand(this.editCommand);
        this.addCommand(this.deleteCommand);
        this.addCommand(this.updateCommand);
        // The listener receives this screen, so it can use the isXxxCommand checks and the action
        // methods below.
        this.setCommandListener(new MenuCommandListener(this));
        try {
            // A RecordStoreException from the store is caught here, so construction still
            // completes with whatever rows were added before the failure.
            this.populateList();
        } catch (Exception e) {
            e.printStackTrace();
            ConfirmForm popup = new ConfirmForm(this, BACK, RETRY_LOAD);
            popup.setMessage("Populate Error", "An error occurred while populating the list. Do you want to go back and try again?", null, AlertType.ERROR);
        }
    }

    public final void populateList() throws RecordStoreException {
        // Both the rows and the vector are cleared first, so a reload never leaves old entries
        // behind or shifts the row-to-record mapping.
        deleteAll();
        this.infos.removeAllElements();
        TaskRecordStore store = new TaskRecordStore(this);
        TaskData2[] result = store.listPage();
        for (int i = 0; i < result.length; i++) {
            try {
                // The row is appended before the record is added to the vector, so if append
                // throws, neither gets an entry and the two stay aligned; the failing record is
                // logged and skipped.
                append(result[i].getShortTitle(), null);
                this.infos.addElement(result[i]);
            } catch (Exception e) {
                SavedEntry record = new SavedEntry(e.getClass().getName(), getClass().getName(), "initialiseInfoList()");
                new ErrorLog().logError(record);
                e.printStackTrace();
            }
        }
    }

    public final boolean isBackCommand(Command command) {
        return this.backCommand.equals(command);
    }

    public final boolean isAddCommand(Command command) {
        return this.addCommand.equals(command);
    }

    public final boolean isSearchCommand(Command command) {
        return this.searchCommand.equals(command);
    }

    public final boolean isViewCommand(Command command) {
        return this.viewCommand.equals(command);
    }

    public final boolean isEditCommand(Command command) {
        return this.editCommand.equals(command);
    }

    public final boolean isDeleteCommand(Command command) {
        return this.deleteCommand.equals(command);
    }

    public final boolean isUpdateCommand(Command command) {
        return this.updateCommand.equals(command);
    }

    public final void goBack() {
        // Resets the shared canvas to the app's own scene with no return target before the app's
        // displayable is made current again.
        getCanvas().setScene(null, this.app.asScreen());
        this.app.getDisplay().setCurrent(this.app.getDisplayable());
    }

    public final void showAddScreen() {
        this.app.getDisplay().setCurrent(this.app.getCanvas());
        GameCanvasView canvas = this.app.getCanvas();
        if (this.addScreen == null) {
            // Built once with the app's display and canvas; later calls reuse the same screen, so
            // it keeps its state between visits.
            this.addScreen = new AddInfoScreen(this.app.getDisplay(), this.app.getCanvas(), this);
        }
        canvas.setScene(null, this.addScreen);
    }

    public final void showSearchScreen() {
        Display display = this.app.getDisplay();
        if (this.searchScreen == null) {
            this.searchScreen = new SearchForm(this);
        }
        display.setCurrent(this.searchScreen);
    }

    public final void viewInfo() {
        ResultAlert popup;
        // A null result means no row is selected; the warning alert reports back with
        // SELECT_WARNING, and onAlertDismissed then returns to this list.
        TaskData2 current = getSelectedInfo();
        if (current == null) {
            popup = new ResultAlert(this, SELECT_WARNING);
            popup.setMessage("Select Error", "You must select at least one info", null, AlertType.WARNING);
            this.app.getDisplay().setCurrent(popup.getAlert());
            return;
        }
        try {
            // If filling the details fails, the error is logged and the view screen is still shown
            // below.
            getViewScreen().showInfo(current);
        } catch (Exception e) {
            SavedEntry record = new SavedEntry(e.getClass().getName(), getClass().getName(), "viewAction()");
            new ErrorLog().logError(record);
            e.printStackTrace();
        }
        this.app.getDisplay().setCurrent(getViewScreen());
    }

    public final void editInfo() {
        ResultAlert popup;
        TaskData2 current = getSelectedInfo();
        if (current == null) {
            popup = new ResultAlert(this, SELECT_WARNING);
            popup.setMessage("Select Error", "You must select at least one info", null, AlertType.WARNING);
            this.app.getDisplay().setCurrent(popup.getAlert());
            return;
        }
        try {
            // Details are loaded before the display switches, so a failure here goes to the catch
            // before the canvas is shown and only the EDIT_ERROR alert appears.
            getEditScreen().setItemDetails(current);
            this.app.getDisplay().setCurrent(this.app.getCanvas());
            this.app.getCanvas().setScene(null, getEditScreen());
        } catch (Exception e) {
            popup = new ResultAlert(this, EDIT_ERROR);
            popup.setMessage("Edit Error", "An error occurred while displaying the edit screen. Please try again.", null, AlertType.ERROR);
            this.app.getDisplay().setCurrent(popup.getAlert());
        }
    }

    public final void confirmDelete() {
        // Three outcomes: no records gives EMPTY_WARNING, records with no selection gives
        // SELECT_WARNING, and otherwise a confirmation whose DELETE_CONFIRM answer is handled in
        // onFirstChoice.
        if (this.infos.size() > 0) {
            TaskData2 current = getSelectedInfo();
            ResultAlert popup;
            if (current == null) {
                popup = new ResultAlert(this, SELECT_WARNING);
                popup.setMessage("Select Info", "You must select an info to delete", null, AlertType.INFO);
                this.app.getDisplay().setCurrent(popup.getAlert());
                return;
            }
            ConfirmForm confirm = new ConfirmForm(this, DELETE_CONFIRM, CANCEL);
            confirm.setMessage("Delete Info", "Are you sure to delete this info?", null, AlertType.CONFIRMATION);
            this.app.getDisplay().setCurrent(confirm.getAlert());
            return;
        }
        ResultAlert popup = new ResultAlert(this, EMPTY_WARNING);
        popup.setMessage("Select Info", "There are no info to delete", null, AlertType.INFO);
        this.app.getDisplay().setCurrent(popup.getAlert());
    }

    public final void downloadInfos() {
        try {
            ProgressForm progress = new ProgressForm("Info Retrieval", "Retrieving info. Please wait...", this, this.app.getDisplay());
            // The thread is started before it is handed to the progress form, and the form is
            // shown last; a failure in any of these steps shows the DOWNLOAD_RETRY alert instead.
            Thread thread = new Thread(new NoOpRunnable(this));
            thread.start();
            progress.setWorkerThread(thread);
            this.app.getDisplay().setCurrent(progress);
        } catch (Exception e) {
            e.printStackTrace();
            ResultAlert popup = new ResultAlert(this, DOWNLOAD_RETRY);
            popup.setMessage("Download Error", "An error occurred while downloading the list of infos. Please try again.", null, AlertType.CONFIRMATION);
            this.app.getDisplay().setCurrent(popup.getAlert());
        }
    }

    private TaskData2 getSelectedInfo() {
        TaskData2 current = null;
        // getSelectedIndex returns -1 when nothing is selected, and the method then returns null;
        // otherwise the index relies on the row-to-vector alignment.
        if (getSelectedIndex() != -1) {
            current = (TaskData2) this.infos.elementAt(getSelectedIndex());
        }
        return current;
    }

    private InfoDetailsForm getViewScreen() {
        // Created on first use and reused; viewInfo calls this twice and gets the same instance
        // both times.
        if (this.viewScreen == null) {
            this.viewScreen = new InfoDetailsForm(this);
        }
        return this.viewScreen;
    }

    private EditInfoScreen getEditScreen() {
        if (this.editScreen == null) {
            this.editScreen = new EditInfoScreen(this.app.getDisplay(), this.app.getCanvas(), this);
        }
        return this.editScreen;
    }

    public final Display getDisplay() {
        return this.app.getDisplay();
    }

    public final Displayable getDisplayable() {
        return this;
    }

    /**
     * Only DELETE_CONFIRM deletes; BACK shows the app's displayable, and any other code does
     * nothing.
     */
    public final void onFirstChoice(int choice) {
        if (choice != DELETE_CONFIRM) {
            if (choice == BACK) {
                this.app.getDisplay().setCurrent(this.app.getDisplayable());
            }
            return;
        }
        TaskData2 current = this.getSelectedInfo();
        ResultAlert popup;
        if (current == null) {
            popup = new ResultAlert(this, SELECT_WARNING);
            popup.setMessage("Select Error", "You must select at least one info", null, AlertType.WARNING);
            this.app.getDisplay().setCurrent(popup.getAlert());
            return;
        }
        TaskRecordStore store = new TaskRecordStore(this);
        try {
            // The store is updated first, so if remove throws, the vector and the rows stay
            // unchanged and the DELETE_ERROR alert is shown.
            store.remove(current);
            // The vector entry is removed before the row, because deleting the row can change the
            // selected index that the second removal reads.
            this.infos.removeElementAt(this.getSelectedIndex());
            this.delete(this.getSelectedIndex());
            this.app.getDisplay().setCurrent(this);
        } catch (Exception e) {
            SavedEntry record = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "deleteInfo()");
            new ErrorLog().logError(record);
            e.printStackTrace();
            popup = new ResultAlert(this, DELETE_ERROR);
            popup.setMessage("Delete Error", "An error occcurred while deleting this info. Please try again.", null, AlertType.ERROR);
            this.app.getDisplay().setCurrent(popup.getAlert());
        }
    }

    /**
     * Both CANCEL and RETRY_LOAD return to this list; any other code leaves the display as it is.
     */
    public final void onSecondChoice(int choice) {
        if (CANCEL == choice) {
            this.app.getDisplay().setCurrent(this);
        } else if (choice == RETRY_LOAD) {
            this.app.getDisplay().setCurrent(this);
        }
    }

    /**
     * Each of the six alert codes returns to this list; an unknown code leaves the display
     * unchanged.
     */
    public final void onAlertDismissed(int choice) {
        if (choice == DOWNLOAD_RETRY) {
            this.app.getDisplay().setCurrent(this);
        } else if (choice == ADD_RETRY) {
            this.app.getDisplay().setCurrent(this);
        } else if (choice == SELECT_WARNING) {
            this.app.getDisplay().setCurrent(this);
        } else if (choice == EDIT_ERROR) {
            this.app.getDisplay().setCurrent(this);
        } else if (choice == EMPTY_WARNING) {
            this.app.getDisplay().setCurrent(this);
        } else if (choice == DELETE_ERROR) {
            this.app.getDisplay().setCurrent(this);
        }
    }

    public final void saveTask(TaskData2 updated) {
        // Matches by id and replaces only the first match, in both the vector and the row at the
        // same index. For example, an update for id 7 stored at index 2 replaces infos element 2
        // and row 2. With no match, nothing changes but the list is still shown.
        for (int i = 0; i < this.infos.size(); i++) {
            TaskData2 current = (TaskData2) this.infos.elementAt(i);
            if (current.getId() == updated.getId()) {
                this.infos.setElementAt(updated, i);
                set(i, updated.getShortTitle(), null);
                break;
            }
        }
        this.app.getDisplay().setCurrent(this);
    }

    public final TaskList getTaskList() {
        return this.app.getTaskList();
    }

    public final void setScene(ItemListCanvas returnCanvas, ItemListCanvas currentCanvas) {
        // A null current canvas means leave the canvas and show this list. Otherwise the display
        // switches to the shared canvas before the new scene is set on it.
        if (currentCanvas == null) {
            this.app.getDisplay().setCurrent(this);
            return;
        }
        this.app.getDisplay().setCurrent(this.app.getCanvas());
        this.app.getCanvas().setScene(returnCanvas, currentCanvas);
    }

    public final void setScreen(Displayable screen) {
        this.app.getDisplay().setCurrent(screen);
    }

    public final Displayable getScreen() {
        return this;
    }

    public final String getListTitle() {
        return listTitle;
    }

    public final GameCanvasView getCanvas() {
        return this.app.getCanvas();
    }

    public final void refresh() {
        try {
            // Re-reads the whole store. On failure the ADD_RETRY alert is shown, and dismissing it
            // comes back to this list.
            populateList();
            this.app.getDisplay().setCurrent(this);
        } catch (Exception e) {
            SavedEntry record = new SavedEntry(e.getClass().getName(), getClass().getName(), "infoAdded(Info newInfo)");
            new ErrorLog().logError(record);
            e.printStackTrace();
            ResultAlert popup = new ResultAlert(this, ADD_RETRY);
            popup.setMessage("List Error", "An error occurred while populating the list. Please try again.", null, AlertType.ERROR);
            this.app.getDisplay().setCurrent(popup.getAlert());
        }
    }
}
