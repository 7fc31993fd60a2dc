/*
 * Read-only form that shows a TaskData2's title, description and category names, with Back and
 * Edit commands routed through CommandDispatcher. Edit hands the data to a lazily created
 * EditInfoScreen on the host canvas. The editor reports back through saveTask, which redisplays
 * the new data and makes this form current again. Back refreshes the host when it is a
 * ScreenNavigator, and otherwise shows the host's displayable.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public final class InfoDetailsForm extends Form implements AlertListener, ScreenContext {
	private ScreenHost4 controller;
	private static String TITLE = "Info Details";
	/**
	 * Set by showInfo and handed to the editor by onEdit.
	 */
	private TaskData2 info;
	private StringItem titleItem;
	private StringItem descriptionItem;
	private StringItem categoriesItem;
	private Command backCommand;
	private Command editCommand;
	private EditInfoScreen editor = null;
	private static int backAlertId = 1;

	public InfoDetailsForm(ScreenHost4 controller) {
		super(TITLE);
		this.controller = controller;
		
		titleItem = new StringItem("Title", "");
		descriptionItem = new StringItem("Description", "");
		categoriesItem = new StringItem("Categories", "");
		
		backCommand = new Command("Back", Command.BACK, 1);
		editCommand = new Command("Edit", Command.OK, 2);

		addCommand(backCommand);
		addCommand(editCommand);
		
		setCommandListener(new CommandDispatcher(this));
		
		append(titleItem);
		append(descriptionItem);
		append(categoriesItem);
	}
	
	public final void showInfo(TaskData2 info) {
		this.info = info;
		titleItem.setText(info.getTitle());
		descriptionItem.setText(info.getDescription());
		// joinNames casts each entry of getTaskRefs to Task to read its name.
		categoriesItem.setText(NamedValue.joinNames(info.getTaskRefs()));
	}
	
	public final boolean isBackCommand(Command c) {
		return backCommand.equals(c);
	}
	
	public final boolean isEditCommand(Command c) {
		return editCommand.equals(c);
	}
	
	public final void onBack() {
		// back to the Info List reloads it, so an edit made here shows there
		if (controller instanceof ScreenNavigator)
			((ScreenNavigator) controller).refresh();
		else
			controller.getDisplay().setCurrent(controller.getDisplayable());
	}

	public final void onEdit() {
		try {
			// The editor's details are filled before the canvas becomes current and the scene
			// switches to it.
			getEditor().setItemDetails(info);
			controller.getDisplay().setCurrent(controller.getCanvas());
			controller.getCanvas().setScene(null, getEditor());
		} catch (Exception e) {
			// On failure, backAlertId makes onAlertDismissed return the display to this form.
			ResultAlert alert = new ResultAlert(this, backAlertId);
			alert.showAlert("Edit Error", "An error occurred while displaying the error screen. Please try again.", null, AlertType.ERROR);
			controller.getDisplay().setCurrent(alert.getAlert());
		}
	}

	/**
	 * Creates the editor on first use with this form as its context, then reuses it for later
	 * edits.
	 */
	private EditInfoScreen getEditor() {
		if (editor == null)
			editor = new EditInfoScreen(controller.getDisplay(), controller.getCanvas(), this);
		return editor;
	}

	/**
	 * Called back with edited data; if redisplaying fails, the error is logged and the form is
	 * still made current.
	 */
	public final void saveTask(TaskData2 info) {
		try {
			showInfo(info);
		} catch (Exception e) {
			// Log the exception
			SavedEntry exception = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "infoEdited(Info info)");
			ErrorLog log = new ErrorLog();
			log.logError(exception);
			e.printStackTrace();
		}
		controller.getDisplay().setCurrent(this);
	}

	public final TaskList getTaskList() {
		return controller.getTaskList();
	}
	
	public final Displayable getDisplayable() {
		return this;
	}
	
	public final String getName2() {
		return TITLE;
	}

	/**
	 * Scene changes requested by the editor go through to the host controller.
	 */
	public final void setScene(ItemListCanvas current, ItemListCanvas scene) {
		controller.setScene(current, scene);
	}

	public final void onAlertDismissed(int alertId) {
		if (alertId == backAlertId)
			controller.getDisplay().setCurrent(this);
	}
}
