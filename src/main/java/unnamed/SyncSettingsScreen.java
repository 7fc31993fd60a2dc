package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Menu screen for synchronising all data and for scheduling synchronisation.
 */
public final class SyncSettingsScreen extends ItemListCanvas implements AppContext, NavigationListener, Lifecycle {
    private static String title = "Sync Settings";
    private String synchroniseLabel = "Synchronise";
    private String scheduleLabel = "Schedule Sync";
    private String cancelLabel = "Cancel";
    
    private ItemListCanvas parentScreen;
    // the startup sync screen
    private StartupSyncScreen scheduleScreen = null;
    // the category download screen
    private CategorySyncScreen categorySyncScreen = null;

    /**
     * Items are added in the order synchronise, schedule, cancel, category sync. activateSelected and openSelected
     * rely on these being selection indices 0, 1, 2 and 3.
     */
    public SyncSettingsScreen(Display display, GameCanvasView session, NavigationListener listener, ItemListCanvas parent) {
        super(listener);
        this.display = display;
        this.canvas = session;
        this.parentScreen = parent;
        
        canvas.setTitle(title);
        
        backgroundColor = Theme.SCENE_BACKGROUND_COLORS;

        addLabel(synchroniseLabel);
        
        // add any menu options that open up other canvasses
        addScreenLink(scheduleLabel, this);
        
        addButton(cancelLabel);
        
        addScreenLink("Synchronise Category", this);
        
        selectFirst();
    }

    /**
     * This screen replaced the title with its own, so the parent's title is restored before
     * handing control back.
     */
    public void goBack() {
        canvas.setTitle(parentScreen.getTitle());
        setScene(this, parentScreen);
    }

    /**
     * Opening the selected row repeats its action. With cancel selected, nothing happens.
     */
    public void openSelected() {
        // perform actions on show
        if (selectedIndex == 0) {
            startSync();
        } else if (selectedIndex == 1) {
            showSchedule();
        } else if (selectedIndex == 3) {
            showCategorySync();
        }
    }
    
    public void activateSelected() {
        // handle standard button selection
        if (this.selectedIndex == 0) {
            startSync();
        } else if (this.selectedIndex == 1) {
            showSchedule();
        } else if (this.selectedIndex == 2) {
            // cancel
            setScene(this, this.parentScreen);
        } else if (this.selectedIndex == 3) {
            showCategorySync();
        }
    }
    
    /**
     * The sync runs on its own thread, so this method returns at once. The progress form is given
     * the thread and shown before it starts, so the worker's result alert comes after it.
     */
    private void startSync() {
        SyncCallbacks syncCallbacks = new SyncCallbacks(this);
        // create a form to display the progress
        ProgressForm progressForm = new ProgressForm("Sync Everything", "Synchronising data...", this.canvas, this.display);
        // create a worker task
        SyncTask syncTask = new SyncTask(syncCallbacks);
        // create a worker thread
        Thread workerThread = new Thread(syncTask);
        // add the worker task to the form
        progressForm.setWorkerThread(workerThread);
        // display the progress form
        display.setCurrent(progressForm);
        // start the thread
        workerThread.start();
    }
    
    private void showSchedule() {
        // The schedule screen is created on first use and reused afterwards, so later visits show
        // the same screen object.
        if (scheduleScreen == null) {
            scheduleScreen = new StartupSyncScreen(display, canvas, this, this);
        }

        setScene(this, scheduleScreen);
    }
    
    private void showCategorySync() {
        // The canvas is the application (MainMenu), which is told when the download is done.
        if (categorySyncScreen == null) {
            categorySyncScreen = new CategorySyncScreen(display, canvas, (ScreenDoneListener) canvas, this);
        }

        setScene(this, categorySyncScreen);
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setScene(ItemListCanvas parent, ItemListCanvas child) {
        // delegate to the navigation listener
        app.setScene(parent, child);
    }

    public TaskList getTaskList() {
        // delegate to the navigation listener
        return app.getTaskList();
    }

	public Display getDisplay() {
		// return the display
		return this.display;
	}

	public Displayable getPreviousScreen() {
		// return the canvas
		return this.canvas;
	}

	public GameCanvasView getCanvas() {
		// return the canvas
		return this.canvas;
	}

	public void onSyncFinished() {
		this.display.setCurrent(this.canvas);
	}
}
