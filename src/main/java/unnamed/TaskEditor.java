/*
 * Canvas editor for a Task3 that keeps a draft title, description, date range and category
 * selection apart from the task until Save. loadTask copies the task into the draft. The Title,
 * Dates and Category links open sub-editors created on first use, which report back through
 * onProgress, setDateRange and the category menu and return to the canvas. Save validates the
 * draft, writes a new Task3 through WorkRecordStore, gives the TaskScreen its id and clears the
 * draft. Cancel clears the draft and goes back. Alert ids decide where each dismissal leads.
 */
package unnamed;

import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStoreException;

public final class TaskEditor extends ItemListCanvas implements
		AlertListener, DateRangeView, CategoryHost, ProgressListener, FormHost,
		Lifecycle {
	/**
	 * The task last loaded; Save takes its id and open flag from here, so loadTask must run first.
	 */
	private Task3 task = null;
	private String titleLabel = "Title";
	private String datesLabel = "Dates";
	private String categoryLabel = "Category";
	private String saveLabel = "Save";
	private String cancelLabel = "Cancel";
	private String costsLabel = "Costs";
	private TextBoxScreen titleInput = null;
	private DateRangeForm datesEditor = null;
	private CategoryMenu categoryList = null;
	private CostListScreen costList = null;
	private String title = "";
	private String description = "";
	private Date startDate;
	private Date endDate;
	/**
	 * These ids tell onAlertDismissed which alert closed; the two error alerts return to the canvas,
	 * returnId leaves the editor.
	 */
	private static int dataErrorId = 1;
	private static int saveErrorId = 2;
	private static int returnId = 3;
	
	/**
	 * The order in which items are added fixes the selectedIndex values; the Costs link comes
	 * after the two buttons, which makes it index 5.
	 */
	public TaskEditor(Display display, GameCanvasView canvas, TaskScreen app) {
		super(app);
		this.display = display;
		this.canvas = canvas;
		this.canvas.setTitle("Editing Task");
		backgroundColor = Theme.SCENE_BACKGROUND_COLORS;
		
		// Add screen links
		addScreenLink(titleLabel, this);
		addScreenLink(datesLabel, this);
		addScreenLink(categoryLabel, this);
		
		// Add buttons
		addButton(saveLabel);
		addButton(cancelLabel);
		addScreenLink(costsLabel, this);

		selectFirst();
	}
	
	/**
	 * Copies the task into the draft fields; costList is created once and reused on later
	 * loads.
	 */
	public final void loadTask(Task3 task) throws RecordStoreException {
		this.task = task;
		title = task.getTitle();
		description = task.getDescription();
		startDate = task.getStartDate();
		endDate = task.getEndDate();
		// The selection is set on the category menu, which is created here if clearDraft dropped
		// it, and this may throw RecordStoreException.
		getCategoryList().setSelectedCategories(task.getCategories());
		
		if (costList == null)
			costList = new CostListScreen(this);
		costList.setCosts(task.getId(), task.getAttachments());
	}
	
	/**
	 * Opens only the sub-editors and the cost list; Save and Cancel at indices 3 and 4 do nothing
	 * here.
	 */
	public final void openSelected() {
		if (selectedIndex == 0)
			showTitleEditor();
		else if (selectedIndex == 1)
			showDateEditor();
		else if (selectedIndex == 2)
			showCategoryMenu();
		else if (selectedIndex == 5)
			display.setCurrent(costList);
	}
	
	/**
	 * Indices follow the order items were added: 0 title, 1 dates, 2 categories, 3 Save, 4 Cancel,
	 * 5 costs.
	 */
	public final void activateSelected() {
		// Redirect event to appropriate screen
		if (selectedIndex == 0)
			showTitleEditor();
		else if (selectedIndex == 1)
			showDateEditor();
		else if (selectedIndex == 2)
			showCategoryMenu();
		
		// Save and Cancel for edit screen
		else if (selectedIndex == 3) {
			// Confirm if there are any errors
	    	try {
	    		// The result starts unfailed, and markFailed below is the only way it becomes
	    		// failing.
	    		ValidationResult validationResult = new ValidationResult(false);
	    		// Messages accumulate; for example, an empty title and a missing start date give
	    		// two lines under the heading.
	    		String errors = "";
	    		
	    		if (title.length() == 0)
	    			errors += "\n - Title cannot be empty";
	    		
	    		if (startDate == null)
	    			errors += "\n - Start date cannot be empty";

	    		if (endDate == null)
					errors += "\n - End date cannot be empty";
	    		
	    		// Checked through getCategoryList, which can throw RecordStoreException into the
	    		// catch below.
	    		if (getCategoryList().getSelectedCategories().size() == 0)
	    			errors += "\n - You must choose at least one category";
	    		
	    		if (errors.length() > 0) {
	    			String errorList = "The following error(s) were found:\n";

	    			validationResult.markFailed(true);
	    			validationResult.setDescription(errorList + errors);
	    		}
	    		
	    		// Check if there are validation errors
	    		if (!validationResult.isFailed()) {
	    			Vector categories = getCategoryList().getSelectedCategories();

	    			WorkRecordStore recordStore = new WorkRecordStore(this);
					// The new Task3 carries the loaded task's id and open flag along with the
					// draft values.
					Task3 savedTask = new Task3(task.getId(), title, description, startDate, endDate,
							task.isOpen());
					savedTask.setSynced(true);	// Set modified to true
					savedTask.setLastModified(new Date());	// Set modified date to current one
					recordStore.saveWork(savedTask, categories);
					((TaskScreen)app).setStatus(savedTask.getId());
					
					// The draft and the category menu are reset and the first item reselected, so
					// the next loadTask starts clean.
					clearDraft();
					selectFirst();
					
		    		// A null next scene hands control to the app without naming a following
		    		// screen.
		    		app.setScene(this, null);
	    		}
	    		else {
	    			ResultAlert alert = new ResultAlert(this, saveErrorId);
	    			alert.showAlert("Saving Error", validationResult.getDescription(), null, AlertType.ERROR);
	    			display.setCurrent(alert.getAlert());
	    		}
	    	}
	    	catch (Exception e) {
	    		// An exception thrown before clearDraft leaves the draft intact for another try.
	    		ResultAlert alert = new ResultAlert(this, saveErrorId);
	    		alert.showAlert("Saving Error", "An error occurred while saving. Please try again.", null, AlertType.ERROR);
	    		display.setCurrent(alert.getAlert());
	    	}
		}
		else if (selectedIndex == 4) {
			clearDraft();
			goBack();
		}
		else if (selectedIndex == 5)
			display.setCurrent(costList);
	}
	
	/**
	 * The title box is refilled from the draft each time, because it is created only once.
	 */
	private void showTitleEditor() {
		getTitleEditor().setString(title);
		display.setCurrent(getTitleEditor());
	}
	
	private void showDateEditor() {
		// The date form is filled with the current draft dates, which may be null, before it is
		// shown.
		getDateEditor().setDates(startDate, endDate);
		display.setCurrent(getDateEditor());
	}
	
	/**
	 * The title changes before the switch; if the menu cannot be built, a data error alert is
	 * shown, and the canvas is repainted either way.
	 */
	private void showCategoryMenu() {
		try {
			canvas.setTitle("Category Menu");
			setScene(this, getCategoryList());
		} catch (RecordStoreException e) {
			ResultAlert alert = new ResultAlert(this, dataErrorId);
			alert.showAlert("Data Error", "An error occurred while retrieving the list of categories.", null, AlertType.ERROR);
			display.setCurrent(alert.getAlert());
		}
		canvas.repaint();
	}

	/**
	 * Returns to the TaskScreen's displayable and title without touching the draft.
	 */
	public final void goBack() {
		canvas.setTitle(((TaskScreen)app).getTitle2());
		display.setCurrent(((TaskScreen)app).getDisplayable());
	}
	
	private TextBoxScreen getTitleEditor() {
		if (titleInput == null)
			titleInput = new TaskTitleForm(this, title);
		return titleInput;
	}
	
	private DateRangeForm getDateEditor() {
		if (datesEditor == null)
			datesEditor = new DateRangeForm(this);
		return datesEditor;
	}
	
	private CategoryMenu getCategoryList() throws RecordStoreException {
		if (categoryList == null)
			categoryList = new CategoryMenu(display, canvas, this);
		return categoryList;
	}

	public final void onDone() {
		showCanvas();
	}

	/**
	 * Returns to the canvas, then replaces the draft title with details.
	 */
	public final void onProgress(String details) {
		backToCanvas();
		title = details;
	}

	/**
	 * Both dates are stored as given, and a null date fails validation on Save.
	 */
	public final void setDateRange(Date startDate, Date endDate) {
		backToCanvas();
		this.startDate = startDate;
		this.endDate = endDate;
	}
	
	public final void reset() {
		showCanvas();
	}

	public final GameCanvasView getCanvas() {
		return canvas;
	}
	public final void setScene(ItemListCanvas currentScene, ItemListCanvas newScene) {
		app.setScene(currentScene, newScene);
	}
	
	public final Display getDisplay() {
		return display;
	}

	/**
	 * Both error alerts lead back to the canvas, and unknown ids are ignored.
	 */
	public final void onAlertDismissed(int alertId) {
		if (alertId == dataErrorId)
			display.setCurrent(canvas);
		else if (alertId == saveErrorId)
			display.setCurrent(canvas);
		else if (alertId == returnId)
			goBack();
	}
	public final ItemListCanvas getCurrentScreen() {
		return this;
	}
	
	/**
	 * task and costList are kept; only the draft fields and the category menu are reset.
	 */
	private void clearDraft() {
		title = "";
		description = "";
		startDate = null;
		endDate = null;
		categoryList = null;
	}
	
	public final String getTitle() {
		return "Editing Task";
	}

	public final TaskList getTaskList() {
		return app.getTaskList();
	}
}
