/*
 * Collects a new info's title, description and chosen categories and stores them as a task. The
 * typed text lives in title and description, while the two text editors and the category menu are
 * built on first use and kept until reset discards them along with the text. Save reads the menu's
 * selection, checks all three with TaskValidator, then writes through TaskRecordStore, resets and
 * asks the navigator to refresh. A failed check or store shows a ResultAlert, and dismissing any
 * alert puts the canvas back.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStoreException;

/**
 * Menu canvas for adding an info: title, description and categories, then Save or Cancel. Rows
 * are indexed by the order of the add calls in the constructor.
 */
public final class AddInfoScreen extends ItemListCanvas
								implements
									ResultListener,
									TaskListener,
									CategoryHost,
									AlertListener {

	private String titleLabel = "Title";
	private String descriptionLabel = "Description";
	private String categoryLabel = "Category";
	
	private String saveLabel = "Save";
	private String cancelLabel = "Cancel";

	private String title = "";
	private String description = "";
	
	private TextBoxScreen titleField = null;
	private TextBoxScreen descriptionField = null;
	private CategoryMenu categoryList = null;
	
	/**
	 * Codes passed to ResultAlert. Every one of them returns to the canvas when dismissed.
	 */
	private static int CMD_DATA_ERROR = 1;
	private static int CMD_VALIDATION_ERROR = 2;
	private static int CMD_ADD_ERROR = 3;
	
	public AddInfoScreen(Display display, GameCanvasView canvas, ScreenNavigator host) {
		super(host);
		
		this.display = display;
		this.canvas = canvas;
		
		backgroundColor = Theme.SCENE_BACKGROUND_COLORS;
		
		// This order fixes selectedIndex: 0 title, 1 description, 2 category, 3 save, 4 cancel.
		addScreenLink(titleLabel, this);
		addScreenLink(descriptionLabel, this);
		addScreenLink(categoryLabel, this);
		addButton(saveLabel);
		addButton(cancelLabel);
		
		selectFirst();
	}
	
	public final String getTitle() {
		return "Add Info";
	}
	
	public final void openSelected() {
		if (selectedIndex == 0) {
			showTitleEditor();
		}
		else if (selectedIndex == 1) {
			showDescriptionEditor();
		}
		else if (selectedIndex == 2) {
			showCategoryMenu();
		}
	}
	
	/**
	 * Rows 0 to 2 open editors, row 3 validates and stores the new info, and row 4 discards and
	 * leaves.
	 */
	public final void activateSelected() {
		if (selectedIndex == 0) {
			showTitleEditor();
		}
		else if (selectedIndex == 1) {
			showDescriptionEditor();
		}
		else if (selectedIndex == 2) {
			showCategoryMenu();
		}
		else if (selectedIndex == 3) {
			// Stays null if the category menu cannot be built, and is then handed to the validator
			// as null.
			Vector categories = null;
			try {
				categories = getCategoryList().getSelectedCategories();
			} catch (RecordStoreException rse) {
				rse.printStackTrace();
			}
			
			ErrorCollector errors = new TaskValidator().validate(title, description, categories);
			if (errors.isFailed()) {
				ResultAlert alert = new ResultAlert(this, CMD_VALIDATION_ERROR);
				alert.showAlert("Validation Error", errors.getDescription(), null, AlertType.ERROR);
				display.setCurrent(alert.getAlert());
			}
			else {
				try {
					new TaskRecordStore(this).createTask(title, description, categoryList.getSelectedIds());
					// Reset comes before the refresh so the next visit starts with empty text and
					// a fresh category menu with nothing ticked.
					reset();
					((ScreenNavigator)app).refresh();
				} catch (Exception e) {
					e.printStackTrace();
					ResultAlert alert = new ResultAlert(this, CMD_ADD_ERROR);
					alert.showAlert("Add Error", "An error occurred while saving the details. Please try again.", null, AlertType.ERROR);
					display.setCurrent(alert.getAlert());
				}
			}
		}
		else if (selectedIndex == 4) {
			goBack();
		}
	}

	/**
	 * Cancel and UP drop what was typed and return to the info list.
	 */
	public final void goBack() {
		reset();
		app.setScene(this, null);
	}

	private void showTitleEditor() {
		// The cached editor may still hold discarded text, so it is loaded with the stored title
		// each time it opens.
		getTitleField().setString(title);
		display.setCurrent(getTitleField());
	}
	
	private void showDescriptionEditor() {
		getDescriptionField().setString(description);
		display.setCurrent(getDescriptionField());
	}
	
	private void showCategoryMenu() {
		try {
			canvas.setTitle("Category Menu");
			// Builds the menu on first use; a RecordStoreException from building it lands in the
			// data-error alert below.
			setScene(this, getCategoryList());
		} catch (RecordStoreException rse) {
			ResultAlert alert = new ResultAlert(this, CMD_DATA_ERROR);
			alert.showAlert("Data Error", "An error occurred while retrieving the list of categories.", null, AlertType.ERROR);
			display.setCurrent(alert.getAlert());
		}
	}
	
	/**
	 * Dropping the editors and the menu, not just the text, also clears the category ticks, since
	 * a new CategoryMenu starts with an empty selection.
	 */
	private void reset() {
		title = "";
		description = "";
		
		titleField = null;
		descriptionField = null;
		categoryList = null;
	}
	
	private TextBoxScreen getTitleField() {
		if (titleField == null) {
			titleField = new InfoTitleField(this, title);
		}
		
		return titleField;
	}

	private TextBoxScreen getDescriptionField() {
		if (descriptionField == null) {
			descriptionField = new TaskDescriptionBox(this, description);
		}
		
		return descriptionField;
	}

	private CategoryMenu getCategoryList() throws RecordStoreException {
		if (categoryList == null) {
			categoryList = new CategoryMenu(display, canvas, this);
		}
		
		return categoryList;
	}
	
	public final void onAlertDismissed(int code) {
		display.setCurrent(canvas);
	}

	/**
	 * onDone and onCancel return to the canvas and leave title and description unchanged.
	 */
	public final void onDone() {
		showCanvas();
	}
	
	/**
	 * Stores the returned text as the title after going back to the canvas.
	 */
	public final void onFailure(String text) {
		backToCanvas();
		title = text;
	}
	
	public final void onCancel() {
		showCanvas();
	}
	
	/**
	 * Stores the submitted text as the description.
	 */
	public final void onSubmit(String text) {
		backToCanvas();
		description = text;
	}
	
	public final ItemListCanvas getCurrentScreen() {
		return this;
	}

	/**
	 * CategoryMenu switches between its sub-menus and back to getCurrentScreen through this
	 * pass-through.
	 */
	public final void setScene(ItemListCanvas currentScene, ItemListCanvas scene) {
		app.setScene(currentScene, scene);
	}

	/**
	 * CategoryMenu reads its top rows from this task list's active tasks.
	 */
	public final TaskList getTaskList() {
		return app.getTaskList();
	}
}
