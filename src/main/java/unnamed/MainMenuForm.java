/*
 * Main menu canvas that builds its six screen links and an Exit button on first paint, then opens
 * the chosen screen. Selection index picks the target, so the insertion order in paint must match
 * the branches in openSelected and activateSelected. Each target screen is created lazily once and
 * reused, and the main menu passes itself to it as context. Calendar and Info failures show an
 * error alert whose id is mapped back to this canvas in onAlertDismissed. Sync and Help swap
 * scenes on the shared canvas, while the others replace the whole Display content.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStoreException;

/**
 * Main menu canvas. The order of the links added in paint fixes the indexes used by openSelected and
 * activateSelected.
 */
public final class MainMenuForm extends ItemListCanvas implements AlertListener, DisplaySource, NavigationListener, DisplayProvider2, Lifecycle, ScreenContext2
{
    private String calendarLabel = "Calendar";    
    private String friendsLabel = "Friends";
    private String infoLabel = "Info";
    private String syncLabel = "Sync";
    private String helpLabel = "Help";
    private String exitLabel = "Exit";
    private String newsLabel = "News";
    
    /**
     * Guards paint so that the links are added only once; without it every repaint would append
     * another copy of each link.
     */
    private boolean initialized = false;
    
    private NewsListScreen newsScreen = null;        
    private FriendsMenu friendsMenu = null;
    private InfoListScreen infoScreen = null;
    private SyncSettingsScreen syncSettingsScreen = null;
    
    /**
     * Alert ids 1 to 3 tell onAlertDismissed which alert closed. All three lead back to this
     * canvas.
     */
    private static int genericAlertId = 1;        
    private static int calendarErrorId = 2;
    private static int infoErrorId = 3;       
    
    public MainMenuForm(Display display, GameCanvasView canvas, ScreenHost2 application)
    {
        super(application);
        
        this.display = display;
        this.canvas = canvas;
        
        // The canvas title is shared by scenes, so openSyncSettings and openHelp overwrite it when
        // they swap scenes.
        this.canvas.setTitle("Main Menu");
        
        backgroundColor = Theme.SCENE_BACKGROUND_COLORS;
    }
    
    public final void paint(Graphics graphics)
    {
        if(!initialized)
        {
            // Links are added at indexes 0 to 5 in this order: Calendar, Friends, Info, Sync,
            // Help, News.
            addScreenLink(calendarLabel, this);
            addScreenLink(friendsLabel, this);
            addScreenLink(infoLabel, this);
            addScreenLink(syncLabel, this);            
            addScreenLink(helpLabel, this);
            addScreenLink(newsLabel, this);
            
            // Added after the six links, so Exit is at index 6.
            addButton(exitLabel);
            
            selectFirst();
            
            initialized = true;
        }
        
        super.paint(graphics);
    }
    
    /**
     * Uses the same dispatch as activateSelected, but has no branch for index 6, so the exit button does
     * nothing here.
     */
    public final void openSelected()
    {
        if(selectedIndex == 0)
        {                       
            openCalendar();
        }
        else if(selectedIndex == 1)
        {
            openFriends();
        }
        else if(selectedIndex == 2)
        {
            openInfo();
        }
        else if(selectedIndex == 3)
        {
            openSyncSettings();
        }
        else if(selectedIndex == 4)
        {
            openHelp();
        }
        else if(selectedIndex == 5)
        {
            openNews();
        }
    }
    
    /**
     * Back on the main menu has no target and does nothing.
     */
    public final void goBack()
    {
    }
    
    private void openFriends()
    {
        // Reloads the friends before showing them. Both calls return the same cached menu.
        getFriendsMenu().loadFriends();        
        display.setCurrent(getFriendsMenu());
    }
    
    private void openInfo()
    {
        try
        {
            // If populateList throws, the list is not shown and the Info error alert appears in
            // its place.
            getInfoScreen().populateList();
            display.setCurrent(getInfoScreen());
        }
        catch(Exception e)
        {
            AlertScreen alert = new ResultAlert(this, infoErrorId);
            alert.showAlert("Info Error", "An error occurred while refreshing the display. Please try again.", null, AlertType.ERROR);
            display.setCurrent(alert.getAlert());
            
            e.printStackTrace();
        }
    }

    private void openCalendar()
    {
        try
        {
            ((ScreenHost2) app).getDataStore().refresh();
            
            display.setCurrent(((ScreenHost2) app).getDataStore());
        }
        catch(Exception e)
        {
            // Any exception, including one thrown by setCurrent, ends up in this alert, and
            // dismissing it returns to the menu canvas.
            AlertScreen alert = new ResultAlert(this, calendarErrorId);
            alert.showAlert("Calendar Error", "An error occurred while refreshing the display. Please try again.", null, AlertType.ERROR);
            display.setCurrent(alert.getAlert());
            
            e.printStackTrace();
        }
    }
    
    private void openSyncSettings()
    {
        // The title is set before the scene swap so that the canvas header matches the incoming
        // screen.
        canvas.setTitle(getSyncSettingsScreen().getTitle());
        app.setScene(this, getSyncSettingsScreen());
    }    
    
    private void openHelp()
    {
        canvas.setTitle(((ScreenHost2) app).getHelpMenu().getTitle());
        app.setScene(this, ((ScreenHost2) app).getHelpMenu());
    }
    
    private void openNews()
    {
        try
        {
            getNewsScreen().reload();
            display.setCurrent(getNewsScreen());
        }
        catch (RecordStoreException ex)
        {
            // A record store failure is logged only, with no alert, so the menu stays on screen.
            // Exceptions of other types are not caught here.
            SavedEntry errorReport =
                new SavedEntry(ex.getMessage(), getClass().getName(), "newsAction");

            ErrorLog logger = new ErrorLog();
            logger.logError(errorReport);
            
            ex.printStackTrace();
        }
    }
    
    /**
     * Index 6 is the exit button added last in paint, and it calls exitApplication on the application.
     */
    public final void activateSelected()
    {
        if(selectedIndex == 0)
        {                       
            openCalendar();
        }
        else if(selectedIndex == 1)
        {
            openFriends();
        }
        else if(selectedIndex == 2)
        {
            openInfo();
        }
        else if(selectedIndex == 3)
        {
            openSyncSettings();
        }
        else if(selectedIndex == 4)
        {
            openHelp();
        }
        else if(selectedIndex == 5)
        {
            openNews();
        }
        else if(selectedIndex == 6)
        {
            ((ScreenHost2) app).exitApplication();            
        }
    }
    
    /**
     * Alert ids other than 1 to 3 are ignored and leave the display as it is.
     */
    public final void onAlertDismissed(int action)
    {
        if(action == genericAlertId)
        {
	 	 	display.setCurrent(canvas);
        }
        else if(action == calendarErrorId)
        {
            display.setCurrent(canvas);
        }
        else if(action == infoErrorId)
        {
            display.setCurrent(canvas);
        }
    }
    
    public final String getTitle()
    {
        return "Main Menu";
    }
    
    /**
     * Lazy getters create each screen on first use and then keep it, so its state lasts between
     * visits.
     */
    private NewsListScreen getNewsScreen()
    {
        if(newsScreen == null)
        {
            newsScreen = new NewsListScreen(this);
        }

        return newsScreen;
    }
    
    private InfoListScreen getInfoScreen()
    {
        if(infoScreen == null)
        {
            infoScreen = new InfoListScreen(this);
        }
        
        return infoScreen;
    }    
    
    private SyncSettingsScreen getSyncSettingsScreen()
    {
        if(syncSettingsScreen == null)
        {
            // The menu passes itself twice, as both the navigation listener and the screen
            // context.
            syncSettingsScreen = new SyncSettingsScreen(display, canvas, this, this);                        
        }
        
        return syncSettingsScreen;
    }    
    
    public final Display getDisplay()
    {
        return display;
    }    

    /**
     * Returns the same canvas as getDisplayable.
     */
    public final Displayable getDisplayable2()
    {
        return canvas;
    }    

    private FriendsMenu getFriendsMenu()
    {
        if(friendsMenu == null)
        {
            friendsMenu = new FriendsMenu(this);
        }
        
        return friendsMenu;
    }
    
    public final Displayable getDisplayable()
    {
        return canvas;
    }
    
    public final GameCanvasView getCanvas()
    {
        return canvas;
    }
    
    public final TaskList getTaskList()
    {
        return app.getTaskList();
    }
    
    public final void setScene(ItemListCanvas fromScene, ItemListCanvas toScene)
    {
        app.setScene(fromScene, toScene);
    }
    
    public final ItemListCanvas asScreen()
    {
        return this;
    }    
}
