/*
 * Canvas screen with one Synchronise button that starts a background category synchronisation.
 * Choosing it builds a ProgressForm and a CategorySyncTask2, links the form to the worker thread,
 * shows the form and only then starts the thread. Any exception during that setup shows an error
 * alert instead. goBack restores the previous screen's title and scene, while onDone, setScene and
 * getTaskList pass through to the app listener.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

public final class CategorySyncScreen extends ItemListCanvas implements AlertListener, ScreenDoneListener {
	private ItemListCanvas previousScreen;
	/**
	 * Id that tags the alert shown when starting the synchronisation fails.
	 */
	public static int ERROR_ALERT_ID = 1;
	
	/**
	 * previous is kept so goBack can return to it, and the single button added here sits at index
	 * 0.
	 */
	public CategorySyncScreen(Display display, GameCanvasView canvas, ScreenDoneListener app, ItemListCanvas previous) {
		super(app);
		this.display = display;
		this.canvas = canvas;
		this.previousScreen = previous;
		backgroundColor = Theme.SCENE_BACKGROUND_COLORS;
		addButton("Synchronise");
		selectFirst();
	}
	
	public final void activateSelected() {
		// Index 0 is the Synchronise button, the only item this screen adds.
		if (selectedIndex == 0) {
			try {
				// The form is handed the worker thread and shown before the thread starts, so the
				// worker's alert comes after it.
				ProgressForm form = new ProgressForm("Category Synchronisation", "Overwriting mobile category list. This operation can take several minutes, depending on the number of categories you have in your account.", canvas, display);
				CategorySyncTask2 task = new CategorySyncTask2(this, form, display, canvas);
				task.markReady();
				Thread thread = new Thread(task);
				form.setWorkerThread(thread);
				display.setCurrent(form);
				thread.start();
			} 
			catch (Exception e) {
				ResultAlert alert = new ResultAlert(this, ERROR_ALERT_ID);
				alert.showAlert("Error", "An error occurred while overwriting the mobile version. Please try again.", null, AlertType.ERROR);
				display.setCurrent(alert.getAlert());
			}
		}
	}
	
	public final void goBack() {
		// The title is set from the previous screen before the scene swap, so the canvas header
		// matches the screen being returned to.
		canvas.setTitle(previousScreen.getTitle());
		app.setScene(this, previousScreen);
	}
	
	public final void onAlertDismissed(int alertId) {
	}

	/**
	 * Passes completion on to app, cast back to ScreenDoneListener.
	 */
	public final void onDone() {
		((ScreenDoneListener)app).onDone();
	}
	
	public final String getTitle() {
		return "Synchronise Category";
	}
	
	public final void setScene(ItemListCanvas current, ItemListCanvas next) {
		app.setScene(current, next);
	}
	
	public final TaskList getTaskList() {
		return app.getTaskList();
	}
}
