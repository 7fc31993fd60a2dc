/*
 * A five-row form for creating a task: three rows open editors for the title, the date range and
 * the categories, followed by Save and Cancel buttons. The editors report back through callbacks
 * that return to the canvas and keep the values in fields: onProgress for the title and
 * setDateRange for the dates. Save validates those fields, writes a Task3 with its category ids
 * through WorkRecordStore, refreshes the host and returns to the item screen. A failed save shows
 * a ResultAlert whose id onAlertDismissed uses to return to the canvas. Editors are built lazily,
 * and the category menu is rebuilt after each save or cancel.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStoreException;

public final class AddTaskForm extends ItemListCanvas implements AlertListener, DateRangeView, CategoryHost,
		ProgressListener, FormHost, Lifecycle {

	private String titleLabel;
	private String datesLabel;
	private String categoryLabel;

	private String saveLabel;
	private String cancelLabel;

	private TextBoxScreen titleInput;
	private DateRangeForm datesInput;
	private CategoryMenu categoryList;

	private String title;
	private String notes;
	private Date startDate;
	private Date endDate;

	/**
	 * Alert ids passed to ResultAlert and matched in onAlertDismissed: ERROR_SCREEN follows a
	 * failed category load, and SAVE_ERROR_SCREEN follows a failed save.
	 */
	private static int ERROR_SCREEN;
	private static int SAVE_ERROR_SCREEN;
	private static int SAVED_SCREEN;

	static {
		ERROR_SCREEN = 1;
		SAVE_ERROR_SCREEN = 2;
		SAVED_SCREEN = 3;
	}

	public AddTaskForm(Display display, GameCanvasView canvas, AppScreenHost host) {
		super(host);
		this.titleLabel = "Title";
		this.datesLabel = "Dates";
		this.categoryLabel = "Category";
		this.saveLabel = "Save";
		this.cancelLabel = "Cancel";
		this.titleInput = null;
		this.datesInput = null;
		this.categoryList = null;
		this.title = "";
		this.notes = "";
		this.display = display;
		this.canvas = canvas;
		this.canvas.setTitle("Add Task");
		this.backgroundColor = Theme.SCENE_BACKGROUND_COLORS;
		// Row order fixes selectedIndex as 0 Title, 1 Dates, 2 Category, 3 Save and 4 Cancel,
		// which openSelected and activateSelected both assume; reordering these calls means
		// changing both methods.
		this.addScreenLink(this.titleLabel, this);
		this.addScreenLink(this.datesLabel, this);
		this.addScreenLink(this.categoryLabel, this);
		this.addButton(this.saveLabel);
		this.addButton(this.cancelLabel);
		this.selectFirst();
	}

	/**
	 * Shows the same editors as activateSelected for rows 0–2 only. The buttons do nothing here.
	 */
	public final void openSelected() {
		if (super.selectedIndex == 0) {
			this.showTitleEditor();
		}
		else if (super.selectedIndex == 1) {
			this.showDatesEditor();
		}
		else if (super.selectedIndex == 2) {
			this.showCategoryMenu();
		}
	}

	public final void activateSelected() {
		if (super.selectedIndex == 0) {
			this.showTitleEditor();
		}
		else if (super.selectedIndex == 1) {
			this.showDatesEditor();
		}
		else if (super.selectedIndex == 2) {
			this.showCategoryMenu();
		}
		else if (super.selectedIndex == 3) {
			try {
				// The result is failed when the title is empty, either date is null or no category
				// is selected, and its description lists each problem.
				final ValidationResult codes = this.validateForm();
				if (!codes.isFailed()) {
					final int[] catIds = this.getCategoryForm().getSelectedIds();
					final WorkRecordStore store = new WorkRecordStore(this);
					final int newId = store.generateUniqueId();
					final Task3 task = new Task3(newId, this.title, this.notes, this.startDate, this.endDate, true);
					store.insertWithCategories(task, catIds);
					((AppScreenHost) this.app).refreshScreen();
					// clearFields runs after the host refresh and also drops the category menu, so
					// the next task starts with a fresh selection.
					this.clearFields();
					this.selectFirst();
					this.app.setScene(this, ((AppScreenHost) this.app).getItemScreen());
				}
				else {
					final ResultAlert alert = new ResultAlert(this, AddTaskForm.SAVE_ERROR_SCREEN);
					alert.showAlert("Saving Error", codes.getDescription(), null, AlertType.ERROR);
					this.display.setCurrent(alert.getAlert());
				}
			}
			catch (Exception ex) {
				final ResultAlert alert = new ResultAlert(this, AddTaskForm.SAVE_ERROR_SCREEN);
				alert.showAlert("Saving Error", "An error occurred while saving. Please try again - " + ex.getMessage(),
						null, AlertType.ERROR);
				this.display.setCurrent(alert.getAlert());
			}
		}
		else if (super.selectedIndex == 4) {
			// Cancel discards everything entered, the category menu included, before going back.
			this.clearFields();
			super.app.setScene(this, ((AppScreenHost) super.app).getItemScreen());
		}
	}

	private void showTitleEditor() {
		// The title form is built only once, so it is refilled with the current title each time it
		// opens.
		this.getTitleForm().setString(this.title);
		this.display.setCurrent(this.getTitleForm());
	}

	private void showDatesEditor() {
		// Both dates may be null here, for example right after clearFields.
		this.getDatesForm().setDates(this.startDate, this.endDate);
		this.display.setCurrent(this.getDatesForm());
	}

	/**
	 * Keeps only the year, month and day of date at the current clock time. The end is 3600000 ms
	 * later, so a 14:20 start gives a 15:20 end.
	 */
	public final void setDate(final Date date) {
		final Calendar orig = Calendar.getInstance();
		orig.setTime(date);
		final Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, orig.get(Calendar.YEAR));
		c.set(Calendar.MONTH, orig.get(Calendar.MONTH));
		c.set(Calendar.DAY_OF_MONTH, orig.get(Calendar.DAY_OF_MONTH));
		this.startDate = c.getTime();
		this.endDate = new Date(c.getTime().getTime() + 3600000L);
	}

	private void showCategoryMenu() {
		try {
			// The title changes before the scene switch, and the final repaint runs whether or not
			// the menu loaded.
			this.canvas.setTitle("Category Menu");
			this.setScene(this, this.getCategoryForm());
		}
		catch (RecordStoreException ex) {
			final ResultAlert alert = new ResultAlert(this, AddTaskForm.ERROR_SCREEN);
			alert.showAlert("Data Error", "An error occurred while retrieving the list of categories.", null,
					AlertType.ERROR);
			this.display.setCurrent(alert.getAlert());
		}
		this.canvas.repaint();
	}

	public final void goBack() {
		// Restores the host's title, which showCategoryMenu replaced with Category Menu.
		this.canvas.setTitle(((AppScreenHost) this.app).getTitle2());
		this.app.setScene(this, ((AppScreenHost) this.app).getItemScreen());
	}

	private TextBoxScreen getTitleForm() {
		if (this.titleInput == null) {
			this.titleInput = new TaskTitleForm(this, this.title);
		}
		return this.titleInput;
	}

	private DateRangeForm getDatesForm() {
		if (this.datesInput == null) {
			this.datesInput = new DateRangeForm(this);
		}
		return this.datesInput;
	}

	/**
	 * Created on first use and reset to null by clearFields, so each new task gets a newly built
	 * menu.
	 */
	private CategoryMenu getCategoryForm() throws RecordStoreException {
		if (this.categoryList == null) {
			this.categoryList = new CategoryMenu(this.display, this.canvas, this);
		}
		return this.categoryList;
	}

	public final void onDone() {
		this.showCanvas();
	}

	/**
	 * Stores the given string as the task title after returning to the canvas.
	 */
	public final void onProgress(final String title) {
		this.backToCanvas();
		this.title = title;
	}

	/**
	 * Stores both dates as given, without comparing them.
	 */
	public final void setDateRange(final Date start, final Date end) {
		this.backToCanvas();
		this.startDate = start;
		this.endDate = end;
	}

	public final void reset() {
		this.showCanvas();
	}

	public final GameCanvasView getCanvas() {
		return this.canvas;
	}

	public final void setScene(final ItemListCanvas oldScene, final ItemListCanvas newScene) {
		this.app.setScene(oldScene, newScene);
	}

	public final Display getDisplay() {
		return this.display;
	}

	/**
	 * Both error ids return to the canvas with the entered values kept, so the user can correct
	 * them; SAVED_SCREEN also switches to the item screen.
	 */
	public final void onAlertDismissed(final int id) {
		if (id == AddTaskForm.ERROR_SCREEN) {
			this.display.setCurrent(this.canvas);
		}
		else if (id == AddTaskForm.SAVE_ERROR_SCREEN) {
			this.display.setCurrent(this.canvas);
		}
		else if (id == AddTaskForm.SAVED_SCREEN) {
			this.app.setScene(this, ((AppScreenHost) this.app).getItemScreen());
			this.display.setCurrent(this.canvas);
		}
	}

	/**
	 * The result starts as not failed, and each failed check appends one line. An empty title with
	 * no category gives the header line followed by two lines. getCategoryForm may build the menu
	 * here and throw.
	 */
	private ValidationResult validateForm() throws RecordStoreException {
		final ValidationResult result = new ValidationResult(false);
		String err = "";
		if (this.title.length() == 0) {
			err += "\n - Title cannot be empty";
		}
		if (this.startDate == null) {
			err += "\n - Start date cannot be empty";
		}
		if (this.endDate == null) {
			err += "\n - End date cannot be empty";
		}
		if (this.getCategoryForm().getSelectedCategories().size() == 0) {
			err += "\n - You must choose at least one category";
		}
		if (err.length() > 0) {
			err = "The following error(s) were found:\n" + err;
			result.markFailed(true);
			result.setDescription(err);
		}
		return result;
	}

	private void clearFields() {
		this.title = "";
		this.notes = "";
		this.startDate = null;
		this.endDate = null;
		this.categoryList = null;
	}

	public final ItemListCanvas getCurrentScreen() {
		return this;
	}

	public final String getTitle() {
		return "Add Task";
	}

	public final TaskList getTaskList() {
		return this.app.getTaskList();
	}
}
