/*
 * Scene for editing a TaskData2's title, description and categories. setItemDetails must run
 * before any editor opens, because the lazy getters and show methods read itemDetails. Title and
 * description are edited in text boxes that report back through onFailure, onSubmit, onDone and
 * onCancel. Categories are edited in a CategoryMenu scene. Saving validates the input, writes the
 * task to a TaskRecordStore and to the ScreenContext, then reset clears all per-task state. Alerts
 * return through onAlertDismissed with the codes below.
 */
package unnamed;

import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStoreException;

public final class EditInfoScreen extends ItemListCanvas
								implements
									ResultListener,
									AlertListener,
									TaskListener,
									CategoryHost,
									Lifecycle {

	private String titleLabel = "Title";
	private String descriptionLabel = "Description";
	private String categoryLabel = "Category";
	
	private String saveLabel = "Save";
	private String cancelLabel = "Cancel";

	private TextBoxScreen titleField = null;
	private TextBoxScreen	descriptionField = null;
	private CategoryMenu categoryList = null;
	
	/**
	 * Null until setItemDetails is called and again after reset.
	 */
	private TaskData2 itemDetails;
		
	/**
	 * Codes passed to ResultAlert and returned through onAlertDismissed. They must stay distinct.
	 */
	private static int CMD_DATA_ERROR = 1;
	private static int CMD_BACK = 2;
	private static int CMD_DONE = 3;
	private static int CMD_VALIDATION_ERROR = 4;
	private static int CMD_EDIT_ERROR = 5;
	
	public EditInfoScreen(Display display, GameCanvasView canvas, ScreenContext context) {
		super(context);
		
		this.display = display;
		
		this.canvas = canvas;
		this.canvas.setTitle("Edit Info");
		
		backgroundColor = Theme.SCENE_BACKGROUND_COLORS;
		
		// This order fixes selectedIndex: 0 title, 1 description, 2 category, 3 save, 4 cancel.
		// openSelected and activateSelected depend on it.
		addScreenLink(titleLabel, this);
		addScreenLink(descriptionLabel, this);
		addScreenLink(categoryLabel, this);
		addButton(saveLabel);
		addButton(cancelLabel);
		
		selectFirst();
	}
	
	public final String getTitle() {
		return "Edit Info";
	}
	
	/**
	 * Matches activateSelected for rows 0 to 2 but does nothing on the Save and Cancel buttons.
	 */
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
			TaskValidator validator = new TaskValidator();
			
			// If the category lookup throws, categories stays null and the validator receives
			// null.
			Vector categories = null;
			try {
				categories = getCategoryList().getSelectedCategories();
			} catch (RecordStoreException rse) {
				rse.printStackTrace();
			}
			
			ErrorCollector errors = validator.validate(getTitleField().getString(), getDescriptionField().getString(), categories);
			// On failure nothing is stored, and dismissing the alert returns to the canvas.
			if (errors.isFailed()) {
				ResultAlert alert = new ResultAlert(this, CMD_VALIDATION_ERROR);
				alert.showAlert("Validation Error", errors.getDescription(), null, AlertType.ERROR);
				display.setCurrent(alert.getAlert());
			}
			else {
				TaskRecordStore store = new TaskRecordStore(this);
				
				try {
					
					// The categoryList field was set by the getCategoryList call above.
					int[] categoryIds = categoryList.getSelectedIds();
					itemDetails.setTaskRefs(categoryIds);
					// Every save marks the task completed and stamps its end date with the current
					// time.
					itemDetails.setCompleted(true);
					itemDetails.setEndDate(new Date());
					
					// The task is stored before the context is updated. If storing throws, the
					// context is not updated and itemDetails is kept, so the user can retry.
					store.saveTask(itemDetails);
					((ScreenContext)app).saveTask(itemDetails);
					// Clears itemDetails, so setItemDetails must be called again before any editor
					// is reopened.
					reset();
				} catch (Exception e) {
					e.printStackTrace();
					ResultAlert alert = new ResultAlert(this, CMD_EDIT_ERROR);
					alert.showAlert("Edit Error", "An error occurred while saving the details. Please try again.", null, AlertType.ERROR);
					display.setCurrent(alert.getAlert());
				}
				
			}
		}
		else if (selectedIndex == 4) {
			reset();
			goBack();
		}
	}

	private void showTitleEditor() {
		// Reloaded from itemDetails on every open, so a box created earlier still shows the latest
		// stored value.
		getTitleField().setString(itemDetails.getTitle());
		display.setCurrent(getTitleField());
	}
	
	private void showDescriptionEditor() {
		getDescriptionField().setString(itemDetails.getDescription());
		display.setCurrent(getDescriptionField());
	}
	
	private void showCategoryMenu() {
		try {
			// goBack later restores the title from the ScreenContext.
			canvas.setTitle("Category Menu");
			setScene(this, getCategoryList());
		} catch (RecordStoreException rse) {
			ResultAlert alert = new ResultAlert(this, CMD_DATA_ERROR);
			alert.showAlert("Data Error", "An error occurred while retrieving the list of categories.", null, AlertType.ERROR);
			display.setCurrent(alert.getAlert());
		}
		
		// Repaints whether the scene switch succeeded or the alert was shown.
		canvas.repaint();
	}
	
	/**
	 * Nulling the fields makes the lazy getters rebuild them from the next item.
	 */
	private void reset() {
		itemDetails = null;
		
		titleField = null;
		descriptionField = null;	
		categoryList = null;
	}
	
	private TextBoxScreen getTitleField() {
		if (titleField == null) {
			titleField = new InfoTitleField(this, itemDetails.getTitle());
		}
		
		return titleField;
	}

	private TextBoxScreen getDescriptionField() {
		if (descriptionField == null) {
			descriptionField = new TaskDescriptionBox(this, itemDetails.getDescription());
		}
		
		return descriptionField;
	}

	private CategoryMenu getCategoryList() throws RecordStoreException {
		if (categoryList == null) {
			// If the CategoryMenu constructor throws, the field stays null and the next call
			// retries.
			categoryList = new CategoryMenu(display, canvas, this);
		}
		
		return categoryList;
	}
	
	public final void setScene(ItemListCanvas currentScene, ItemListCanvas scene) {
		app.setScene(currentScene, scene);
	}
	
	/**
	 * Only CMD_DONE leaves the screen. Every other code returns to the canvas.
	 */
	public final void onAlertDismissed(int code) {
		if (code == CMD_DATA_ERROR) {
			display.setCurrent(canvas);
		}
		else if (code == CMD_BACK) {
			display.setCurrent(canvas);
		}
		else if (code == CMD_DONE) {
			goBack();
		}
		else if (code == CMD_EDIT_ERROR) {
			display.setCurrent(canvas);
		}
		else if (code == CMD_VALIDATION_ERROR) {
			display.setCurrent(canvas);
		}
	}

	/**
	 * Returns to the canvas without changing itemDetails.
	 */
	public final void onDone() {
		showCanvas();
	}
		
	/**
	 * Returns to the canvas, then stores the given text as the title.
	 */
	public final void onFailure(String title) {
		backToCanvas();
		itemDetails.setTitle(title);
	}
	
	public final void onCancel() {
		showCanvas();
	}
	
	/**
	 * Returns to the canvas first, then stores the submitted description.
	 */
	public final void onSubmit(String description) {
		backToCanvas();
		itemDetails.setDescription(description);
	}
	
	public final ItemListCanvas getCurrentScreen() {
		return this;
	}

	public final TaskList getTaskList() {
		return app.getTaskList();
	}

	/**
	 * Also preselects the task's categories, building the menu if it does not exist yet. If that
	 * throws, itemDetails has already been replaced.
	 */
	public final void setItemDetails(TaskData2 item) throws RecordStoreException {
		itemDetails = item;
		
		getCategoryList().setSelectedCategories(item.getTaskRefs());
	}

	/**
	 * Restores the canvas title and the displayable taken from the context.
	 */
	public final void goBack() {
		canvas.setTitle(((ScreenContext)app).getTitle());
		display.setCurrent(((ScreenContext)app).getDisplayable());
	}
	
}
