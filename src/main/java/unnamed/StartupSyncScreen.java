package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * Screen for switching synchronisation on startup on or off.
 */
public final class StartupSyncScreen extends ItemListCanvas implements AlertListener, Lifecycle {
    private static String title = "Schedule Sync";
    private String backLabel = "Back";
    
    private ItemListCanvas parentScreen;
    
    private static String onLabel = "On Startup : ON";
    private static String offLabel = "On Startup : OFF";
    
    /**
     * This id is passed to ResultAlert and checked in onAlertDismissed, so only this screen's
     * error alert brings the canvas back.
     */
    private static int ERROR_ACTION_ID = 1;
    
    public StartupSyncScreen(Display display, GameCanvasView session, NavigationListener listener, ItemListCanvas parent) {
        super(listener);
        this.display = display;
        this.canvas = session;
        this.parentScreen = parent;
        
        canvas.setTitle(title);
        
        backgroundColor = Theme.SCENE_BACKGROUND_COLORS;

        // add a toggle button, set the options of the toggle button to show the current setting
        try {
            // create a credential store
            CredentialStore dataStore = new CredentialStore(this);
            // load the startup settings
            StartupSettings settings = dataStore.loadSettings();
            // addField takes the label to show, then both options. Any stored flag other than
            // VALUE_YES shows OFF.
            if (settings.getStartupFlag().equals(StartupSettings.VALUE_YES)) {
                // add a toggle to turn it off 
                addField(onLabel, onLabel, offLabel);
            } else {
                // add a toggle to turn it on 
                addField(offLabel, onLabel, offLabel);
            }
        } catch (Exception e) {
            // If the settings cannot be loaded, the toggle shows OFF and the error is logged under
            // the initialiseToggleStartup label.
            addField(offLabel, onLabel, offLabel);
            SavedEntry entry = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "initialiseToggleStartup()");
            ErrorLog errorLog = new ErrorLog();
            errorLog.logError(entry);
            e.printStackTrace();
        }

        // add final options
        addButton(backLabel);
        
        selectFirst();
    }

    public void goBack() {
        canvas.setTitle(parentScreen.getTitle());
        app.setScene(this, parentScreen);
    }

    public void openSelected() {
    }
    
    /**
     * Index 0 is the toggle field and index 1 the back button, matching the order they were added.
     */
    public void activateSelected() {
        // handle standard button selection
        if (this.selectedIndex == 0) {
            // check if starting up the app
            if (this.selectedIndex == 0) {
                // toggle returns the label now shown, and the stored flag is chosen by comparing
                // it with onLabel. The labels passed to addField must therefore stay these same
                // strings.
                ToggleItem toggle = (ToggleItem)getSelectedItem();
                String option = toggle.toggle();
                // Settings are loaded fresh and written back whole, so the other stored fields
                // keep their values.
                try {
                    // create a credential store
                    CredentialStore dataStore = new CredentialStore(this);
                    // load the startup settings
                    StartupSettings settings = dataStore.loadSettings();
                    if (option.equals(onLabel)) {
                        settings.setStartupFlag(StartupSettings.VALUE_YES);
                    } else {
                        settings.setStartupFlag(StartupSettings.VALUE_NO);
                    }

                    // save the settings
                    dataStore.replaceSettings(settings);
                    
                } catch (Exception e) {
                    // error updating settings: the toggle shows the stored flag again
                    toggle.toggle();

                    // create a result alert
                    ResultAlert alert = new ResultAlert(this, ERROR_ACTION_ID);
                    // show the alert
                    alert.showAlert("Update Error", "An error occurred while updating the startup details. Please try again.", null, AlertType.ERROR);
                    // display the alert
                    display.setCurrent(alert.getAlert());
                    
                    SavedEntry entry = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "onStartupAction()");
                    ErrorLog errorLog = new ErrorLog();
                    errorLog.logError(entry);
                    e.printStackTrace();
                }
            }
        } else if (this.selectedIndex == 1) {
            app.setScene(this, this.parentScreen);
        }
    }
    
    public String getTitle() {
        return title;
    }

    /**
     * Alerts with other ids are ignored when dismissed.
     */
    public void onAlertDismissed(int id) {
        if (id == ERROR_ACTION_ID) {
            // return to this page
            this.display.setCurrent(this.canvas);
        }
    }
}
