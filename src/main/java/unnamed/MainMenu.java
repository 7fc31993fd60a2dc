package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStoreException;

/**
 * Root canvas of the app. It builds screens on demand and decides at startup between the welcome
 * form and the main menu.
 */
public final class MainMenu
        extends GameCanvasView
        implements AppContext, ScreenTag, AlertListener, ScreenDoneListener, NavigationHandler,
        ScreenHost2, IntChoiceListener, NavigationListener, AppScreenHost, ScreenNavigator3, ScreenHost5,
        ScreenContainer, Lifecycle, TaskScreen2 {
    private Display display = null;

    //--------main menu screens
    private MainMenuForm mainMenuForm = null;

    private DataStore calendarScreen = null;

    private HelpMenu helpMenu = null;

    private TaskList taskListScreen = null;

    private WelcomeForm welcomeForm = null;

    private WelcomeMenu welcomeMenu = null;

    private RegistrationScreen registrationScreen = null;
    //--------main menu screens

    private static int BACK_CODE = 1;
    /**
     * BACK_CODE and YES_CODE are both 1. They are told apart only by which callback receives them.
     */
    private static int CALENDAR_ERROR_CODE = 2;
    private static int EXIT_CODE = 3;

    /**
     * Passed to ConfirmForm and checked in onFirstChoice and onSecondChoice respectively.
     */
    private static int YES_CODE = 1;
    private static int NO_CODE = 2;

    /**
     * Shows this canvas first, so something is on screen while settings load.
     */
    public MainMenu(Display display, final AppExitHandler exitHandler) {
        super(exitHandler);

        this.display = display;
        this.display.setCurrent(this);

        try
        {
            CredentialStore credentialStore = new CredentialStore(this);
            StartupSettings settings = credentialStore.loadSettings();

            // If user worker details not found, we start the internal workings of the system by
            // letting user enter his details. However, if it is found, we continue on...
            if(settings == null)
            {
                // No stored settings: show the welcome form and stop here. Neither the TaskList
                // nor the main flow is built on this path.
                if(this.welcomeForm == null)
                {
                    this.welcomeForm = new WelcomeForm(this);
                }

                this.display.setCurrent(this.welcomeForm);
                return;
            }

            // Create task listings
            this.taskListScreen = new TaskList(this.display, this, this);

            // User details found! Load settings and let's goooo!
            startMainFlow();
        }
        catch(Exception e)
        {
            // Any startup failure asks whether to wipe the data. Yes clears the stored records and
            // exits; no just exits.
            ConfirmForm as = new ConfirmForm(this, this.YES_CODE, this.NO_CODE);
            as.showAlert("User Details Error", "An error occurred while the application was starting. Do you want to clear all information and restart the application? Choose 'no' if you want to exit the application and try again. Choose 'yes' and all information will be deleted.", null, AlertType.ERROR);
            this.display.setCurrent(as.getAlert());

            e.printStackTrace();
        }
    }

    /**
     * Reads the settings again. If the startup flag equals VALUE_YES, ignoring case, a sync runs
     * on a worker thread behind a progress screen; otherwise the main menu is shown. Any
     * exception, including one from missing settings, is logged and falls back to the main menu.
     */
    private void startMainFlow()
    {
        try
        {
            // Check if we should auto sync data upon start of application
            CredentialStore credentialStore = new CredentialStore(this);
            StartupSettings settings = credentialStore.loadSettings();

            if(settings.getStartupFlag().equalsIgnoreCase(StartupSettings.VALUE_YES))
            {
                // The menu is set behind the progress screen, as a failed sync's alert returns here
                this.setScene(null, this.getMainMenuForm());
                SyncCallbacks syncCallbacks = new SyncCallbacks(this);
                ProgressForm progress = new ProgressForm("Sync Everything", "Synchronising data... \n(Note: You have chosen to synchronise your data upon start of application. You can change this in your settings)", this, display);

                // Synchronise data
                SyncTask syncTask = new SyncTask(syncCallbacks);
                // The sync runs off the calling thread, so the progress screen can be shown while
                // it works. It is shown before the thread starts, so the sync's alert comes after it.
                Thread thread = new Thread(syncTask);

                // Hand the worker thread to the progress screen
                progress.setWorkerThread(thread);

                // display it
                display.setCurrent(progress);
                thread.start();
            } else {
                display.setCurrent(this);
                this.setScene(null, this.getMainMenuForm());
            }
        } catch (final Exception e) {
            SavedEntry errorReport = new SavedEntry(e.getClass().getName(), this.getClass()
                    .getName(), "channelToMainMenu");
            ErrorLog errorLog = new ErrorLog();
            errorLog.logError(errorReport);

            e.printStackTrace();
            display.setCurrent(this);
            this.setScene(null, this.getMainMenuForm());
        }
    }

    /**
     * Built on first call. If construction throws RecordStoreException, an alert is shown and null
     * is returned; the next call tries again.
     */
    public final DataStore getDataStore()
    {
        if(this.calendarScreen == null)
        {
            try
            {
                this.calendarScreen = new DataStore(this, this.display);
            }
            catch(RecordStoreException e)
            {
                AlertScreen as = new ResultAlert(this, this.CALENDAR_ERROR_CODE);
                as.showAlert("Calendar Error", "An error occurred while retrieving tasks. Please try again.", null, AlertType.ERROR);
                this.display.setCurrent(as.getAlert());
            }
        }

        return this.calendarScreen;
    }

    /**
     * Created once and handed the current mainMenuForm, which is still null if getMainMenuForm has not run
     * yet.
     */
    public final HelpMenu getHelpMenu()
    {
        if(this.helpMenu == null)
        {
            this.helpMenu = new HelpMenu(this.display, this, this, this.mainMenuForm);
        }

        return this.helpMenu;
    }

    /**
     * Returns the shared TaskList, creating it on the first call, which loads all tasks from the
     * store.
     */
    public final TaskList getTaskList()
    {
        // Create new one if not found
        if(this.taskListScreen == null)
        {
            this.taskListScreen = new TaskList(this.display, this, this);
        }

        // Return screen
        return this.taskListScreen;
    }

    /**
     * Main menu form, created once; getCurrentScreen returns the same object.
     */
    public final MainMenuForm getMainMenuForm()
    {
        if(this.mainMenuForm == null)
        {
            this.mainMenuForm = new MainMenuForm(this.display, this, this);
        }
        return this.mainMenuForm;
    }

    public final WelcomeMenu getWelcomeMenu()
    {
        if(this.welcomeMenu == null)
        {
            this.welcomeMenu = new WelcomeMenu(this.display, this, this);
        }

        return this.welcomeMenu;
    }

    public final GameCanvasView getCanvas()
    {
        return this;
    }

    /**
     * BACK_CODE shows this canvas again; EXIT_CODE quits the application.
     */
    public final void onAlertDismissed(int id)
    {
        if(id == this.BACK_CODE)
        {
            this.display.setCurrent(this);
        }
        else if(id == this.EXIT_CODE)
        {
            this.host.exitApplication();
        }
    }

    public final String getTitle2()
    {
        return "Main Menu";
    }

    public final Displayable getDisplayable()
    {
        return this;
    }

    public final void exitApplication() {
        this.host.exitApplication();
    }

    public final ItemListCanvas getCurrentScreen()
    {
        return this.getMainMenuForm();
    }

    public final Display getDisplay()
    {
        return this.display;
    }

    public final RegistrationScreen getRegistrationScreen()
    {
        if(this.registrationScreen == null)
        {
            this.registrationScreen = new RegistrationScreen(this.display, this, this);
        }

        return this.registrationScreen;
    }

    /**
     * Returns null until getWelcomeMenu has built the screen.
     */
    public final ItemListCanvas getScreen()
    {
        return this.welcomeMenu;
    }

    public final void load() {
        downloadCategories();
    }

    /**
     * Only makes sure the TaskList exists; the current screen does not change.
     */
    public final void onDone()
    {
        // Create task list if not found
        this.getTaskList();
    }

    public final void refreshScreen() {
        downloadCategories();
    }

    /**
     * Sets the category scene before the progress screen is shown. The worker thread is handed to
     * the progress screen and started after it is shown.
     */
    private void downloadCategories()
    {
        // Show the category screen and download the categories
        this.setScene(this.getRegistrationScreen(), this.getMainMenuForm());

        try
        {
            ProgressForm progress = new ProgressForm("Downloading Categories", "Default categories were creating upon your registration. These are being downloaded.", this, display);

            CategorySyncTask2 syncTask = new CategorySyncTask2(this, progress, display, this);

            // Mark it as ready
            syncTask.markReady();

            // Execute asynchronously, once the progress screen shows
            Thread thread = new Thread(syncTask);

            // Hand the worker thread to the progress screen
            progress.setWorkerThread(thread);

            // display it
            this.display.setCurrent(progress);
            thread.start();
        }
        catch(Exception e)
        {
            AlertScreen as = new ResultAlert(this, CategorySyncScreen.ERROR_ALERT_ID);
            as.showAlert("Error", "An error occurred while overwriting the mobile version. Please try again.", null, AlertType.ERROR);
            this.display.setCurrent(as.getAlert());
        }
    }

    /**
     * Returns null until getMainMenuForm has built the screen.
     */
    public final ItemListCanvas getItemScreen()
    {
        return this.mainMenuForm;
    }

    /**
     * This canvas has nothing to refresh.
     */
    public final void refresh()
    {

    }

    /**
     * Yes clears the stored records through CredentialStore.deleteAllStores and then exits.
     */
    public final void onFirstChoice(int id)
    {
        if(id == this.YES_CODE)
        {
            // Clear stored records
            CredentialStore.deleteAllStores();
            this.host.exitApplication();
        }
    }

    public final void onSecondChoice(int id)
    {
        if(id == this.NO_CODE)
        {
            this.host.exitApplication();
        }
    }

    public final Displayable getPreviousScreen() {
        return this;
    }

    /**
     * Same steps as the fallback in startMainFlow.
     */
    public final void onSyncFinished() {
        display.setCurrent(this);
        this.setScene(null, this.getMainMenuForm());
    }

}
