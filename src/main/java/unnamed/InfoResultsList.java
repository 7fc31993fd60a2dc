/*
 * Exclusive-choice list that shows the short titles of TaskData2 results, with Back, View, Edit
 * and Delete commands. MenuCommandListener4 dispatches these through the is...Command tests and
 * the action methods. The Vector infos holds each TaskData2 at the same index as its row, so every
 * fill, replace and delete changes both. The list also hosts its sub-screens: the view form and
 * the edit screen are built lazily with this as their context, and setScene, saveTask and the
 * getters serve them, mostly by forwarding to app. A delete goes through a ConfirmForm, then
 * onFirstChoice, then TaskRecordStore.remove, and only then drops the row.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class InfoResultsList extends List implements AlertListener,
                                                           ScreenContext,
							   IntChoiceListener,
							   ScreenHost4,
							   Lifecycle
{
    /**
     * Parallel to the List rows, index for index; getSelectedInfo depends on that match.
     */
    private Vector infos;
    private ScreenHost app;

    private static String TITLE = "Info Results";

    private Command backCommand;
    private Command viewCommand;
    private Command editCommand;
    private Command deleteCommand;

    private InfoDetailsForm viewForm;
    private EditInfoScreen editForm;

    /**
     * Cap on rows: with 120 results, the first 50 are listed and an info alert explains the cut.
     */
    private static int MAX_SHOWN = 50;

    /**
     * Dialog ids. onAlertDismissed ignores the id, so any dialog returns to this list.
     */
    private static int INFO_DIALOG      = 1;
    private static int WARNING_DIALOG   = 2;
    private static int ERROR_DIALOG     = 3;
    private static int DELETE_ERROR_DIALOG = 4;

    /**
     * Ids passed to the ConfirmForm; onFirstChoice and onSecondChoice each test the id against
     * their own constant.
     */
    private static int DELETE_CONFIRM = 1;
    private static int DELETE_CANCEL  = 1;

    public InfoResultsList(ScreenHost app)
    {
	super(TITLE, List.EXCLUSIVE);

	infos = new Vector();

	viewForm = null;
	editForm = null;

	this.app = app;

	backCommand   = new Command("Back", Command.BACK, 1);
	viewCommand   = new Command("View", Command.OK, 2);
	editCommand   = new Command("Edit", Command.OK, 3);
	deleteCommand = new Command("Delete", Command.OK, 4);

	addCommand(backCommand);
	addCommand(viewCommand);
	addCommand(editCommand);
	addCommand(deleteCommand);
	setCommandListener(new MenuCommandListener4(this));
    }

    public final void showResults(TaskData2[] infos)
    {
	// Both stores are cleared before refilling so the row indices and the Vector indices start
	// aligned.
	this.infos.removeAllElements();
	deleteAll();

	if (infos.length > MAX_SHOWN)
	{
	    ResultAlert dialog = new ResultAlert(this, INFO_DIALOG);
	    dialog.showAlert("Info Results",
			     "Only the first " + MAX_SHOWN
			     + " results are being shown in the list",
			     null, AlertType.INFO);
	    // The alert is shown before the rows are filled. Its dismissal then shows this list
	    // through onAlertDismissed.
	    app.getDisplay().setCurrent(dialog.getAlert());

	    for(int i = 0; i < MAX_SHOWN; i++)
	    {
		this.infos.addElement(infos[i]);
		append(infos[i].getShortTitle(), null);
	    }
	    
	    return;
	}

	for(int i = 0; i < infos.length; i++)
	{
	    this.infos.addElement(infos[i]);
	    append(infos[i].getShortTitle(), null);
	}	
    }

    public final boolean isBackCommand(Command action)
    {
	return backCommand.equals(action);
    }

    public final boolean isViewCommand(Command action)
    {
	return viewCommand.equals(action);
    }

    public final boolean isEditCommand(Command action)
    {
	return editCommand.equals(action);
    }

    public final boolean isDeleteCommand(Command action)
    {
	return deleteCommand.equals(action);
    }

    public final void backToMain()
    {
	app.getDisplay().setCurrent(app.getDisplayable());
    }

    public final void viewInfo()
    {
	/*
	 * Shows the selected info
	 */
	
	TaskData2 info = getSelectedInfo();

	if (info == null)
	{
	    ResultAlert dialog = new ResultAlert(this, WARNING_DIALOG);
	    dialog.showAlert("Select Error",
			     "You must select at least one info",
			     null, AlertType.WARNING);
	    app.getDisplay().setCurrent(dialog.getAlert());
	    return;
	}

	try
	{
	    // If showInfo throws, the error is logged and the form is still shown below.
	    getViewForm().showInfo(info);
	}
	catch(Exception ex)
	{
	    // Logs the exception class, this class and a method label through ErrorLog.
	    SavedEntry error = new SavedEntry(ex.getClass().getName(),
					      this.getClass().getName(),
					      "viewAction()");
	    ErrorLog logger = new ErrorLog();
	    logger.logError(error);
	    
	    ex.printStackTrace();
	}
	
	app.getDisplay().setCurrent(getViewForm());
    }

    public final void editInfo()
    {
	/*
	 * Edits the selected info
	 */
	
	TaskData2 info = getSelectedInfo();

	if (info == null)
	{
	    ResultAlert dialog = new ResultAlert(this, WARNING_DIALOG);
	    dialog.showAlert("Select Error",
			     "You must select at least one info",
			     null, AlertType.WARNING);
	    app.getDisplay().setCurrent(dialog.getAlert());
	    return;
	}

	try
	{
	    getEditForm().setItemDetails(info);

	    // The edit screen is a canvas scene, so the shared canvas becomes current first and then
	    // receives the scene.
	    app.getDisplay().setCurrent(app.getCanvas());
	    app.getCanvas().setScene(null, getEditForm());
	}
	catch(Exception ex)
	{
	    ResultAlert dialog = new ResultAlert(this, ERROR_DIALOG);
	    dialog.showAlert("Edit Error",
			     "An error occurred while displaying the error screen. Please try again.",
			     null, AlertType.ERROR);
	    app.getDisplay().setCurrent(dialog.getAlert());
	}
    }

    public final void confirmDelete()
    {
	/*
	 * Brings up a confirmation screen to delete the selected info
	 */

	ConfirmForm confirm = new ConfirmForm(this, DELETE_CONFIRM, DELETE_CANCEL);
	confirm.showAlert("Delete Info", "Are you sure to delete this info?",
		    null, AlertType.CONFIRMATION);
	app.getDisplay().setCurrent(confirm.getAlert());
    }

    private TaskData2 getSelectedInfo()
    {
	TaskData2 info = null;

	// getSelectedIndex is -1 when the list is empty, which gives null.
	if (getSelectedIndex() != -1)
	    info = (TaskData2) infos.elementAt(getSelectedIndex());

	return info;
    }

    public final void onAlertDismissed(int id)
    {
	// Every dialog of this list returns to it.
	app.getDisplay().setCurrent(this);
    }

    //////////////////////// Private methods //////////////////////////

    private InfoDetailsForm getViewForm()
    {
	if (viewForm == null)
	    viewForm = new InfoDetailsForm(this);

	return viewForm;
    }

    private EditInfoScreen getEditForm()
    {
	if (editForm == null)
	    editForm = new EditInfoScreen(app.getDisplay(), app.getCanvas(),
					  this);

	return editForm;
    }

    public final Display getDisplay()
    {
	return app.getDisplay();
    }

    public final Displayable getDisplayable()
    {
	return this;
    }

    public final GameCanvasView getCanvas()
    {
	return app.getCanvas();
    }

    public final TaskList getTaskList()
    {
	return app.getTaskList();
    }

    public final void setScene(ItemListCanvas returnScene,
			       ItemListCanvas currentScene)
    {
	// A null scene means go back to this list. Otherwise the canvas shows currentScene and keeps
	// returnScene.
	if (currentScene == null)
	{
	    app.getDisplay().setCurrent(this);
	    return;
	}

	app.getDisplay().setCurrent(app.getCanvas());
	app.getCanvas().setScene(returnScene, currentScene);
    }

    public final void saveTask(TaskData2 info)
    {
	// Matches on getId and replaces only the first match, both the object and its row text. With
	// no match the list is unchanged, but it is still shown.
	for(int i = 0; i < infos.size(); i++)
	{
	    TaskData2 oldInfo = (TaskData2) infos.elementAt(i);

	    if (oldInfo.getId() == info.getId())
	    {
		infos.setElementAt(info, i);
		set(i, info.getShortTitle(), null);
		break;
	    }
	}

	app.getDisplay().setCurrent(this);
    }

    public final Displayable getDisplayableSelf()
    {
	return this;
    }

    public final String getTitle()
    {
	return TITLE;
    }

    public final void onFirstChoice(int id)
    {
	if (id == DELETE_CONFIRM)
	{
	    TaskData2 info = getSelectedInfo();

	    if (info == null)
	    {
		ResultAlert dialog = new ResultAlert(this, WARNING_DIALOG);
		dialog.showAlert("Select Error",
				 "You must select at least one info",
				 null, AlertType.WARNING);
		app.getDisplay().setCurrent(dialog.getAlert());
		return;
	    }

	    TaskRecordStore store = new TaskRecordStore(this);

	    try
	    {
		// The store removal comes first, so a throw leaves the rows untouched. Removing from the
		// Vector leaves the List selection as it was, so both calls get the same index.
		store.remove(info);
		infos.removeElementAt(getSelectedIndex());
		delete(getSelectedIndex());
		app.getDisplay().setCurrent(this);
	    }
	    catch(Exception ex)
	    {
		SavedEntry error = new SavedEntry(ex.getClass().getName(),
						  this.getClass().getName(),
						  "deleteInfo()");
		ErrorLog logger = new ErrorLog();
		logger.logError(error);

		ex.printStackTrace();
		
		ResultAlert dialog = new ResultAlert(this, DELETE_ERROR_DIALOG);
		dialog.showAlert("Delete Error",
				 "An error occcurred while deleting this info. Please try again.",
				 null, AlertType.ERROR);
		app.getDisplay().setCurrent(dialog.getAlert());
	    }
	}
    }

    public final void onSecondChoice(int id)
    {
	// Cancel just returns to this list.
	if (DELETE_CANCEL == id)
	    app.getDisplay().setCurrent(this);	
    }
}
