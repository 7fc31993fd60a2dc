/*
 * Search form with title and description fields that queries the task record store and lists the
 * matches. Search opens a lazily created results list, shows an info alert when nothing matches,
 * or shows an error alert when anything throws. Both alerts return to this form when they are
 * dismissed. Commands reach the form through a ScreenCommandListener2 that uses the isXCommand
 * tests. Display, canvas and task list calls go on to the host, so the results list can work
 * through this form.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class SearchForm extends Form implements AlertListener, ScreenHost, Lifecycle
{
    private ScreenHost host;
    
    private static String title = "Search Info";
    
    private TextField titleField;
    private TextField descriptionField;
    private Command backCommand;
    private Command searchCommand;
    private Command resetCommand;
    
    private InfoResultsList resultsMenu = null;    

    /**
     * Each field accepts at most 100 characters.
     */
    private static int titleMaxLength = 100;
    private static int descriptionMaxLength = 100;
    
    /**
     * The ids passed to ResultAlert, so onAlertDismissed can tell the alerts apart.
     */
    private static int errorAction = 1;
    private static int resultsAction = 2;
    
    public SearchForm(ScreenHost host)
    {
        super(title);
        
        this.host = host;

        // The priorities 1 to 3 set the order the device may use for Back, Search and Reset in its
        // menu.
        backCommand = new Command("Back", Command.BACK, 1);
        searchCommand = new Command("Search", Command.OK, 2);
        resetCommand = new Command("Reset", Command.OK, 3);

        titleField = new TextField("Title", "", titleMaxLength, TextField.ANY);
        descriptionField = new TextField("Description", "", descriptionMaxLength, TextField.ANY);

        append(titleField);
        append(descriptionField);

        addCommand(backCommand);
        addCommand(searchCommand);
        addCommand(resetCommand);
        
        setCommandListener(new ScreenCommandListener2(this));
    }
    
    public final boolean isBackCommand(Command command)
    {
        return backCommand.equals(command);
    }
    
    public final boolean isSearchCommand(Command command)
    {
        return searchCommand.equals(command);
    }
    
    public final boolean isResetCommand(Command command)
    {
        return resetCommand.equals(command);        
    }
    
    /**
     * The host must also be a ScreenNavigator, or this cast throws ClassCastException.
     */
    public final void returnToParent()
    {
        // the Info List reloads, so a delete or edit made from the results shows there
        ((ScreenNavigator) host).refresh();
    }
    
    public final void search()
    {
        try
        {
            // A new store is built for each search, with this form as its lifecycle owner.
            TaskRecordStore taskStore = new TaskRecordStore(this);
                    
            // Both field texts are passed as entered, including empty strings.
            TaskData2[] tasks = taskStore.searchTasks(titleField.getString(), descriptionField.getString());
            
            if(tasks.length > 0)
            {
                // Results are loaded before the list is shown, so it never appears with stale
                // rows.
                getResultsMenu().showResults(tasks);
                host.getDisplay().setCurrent(getResultsMenu());
            }
            else
            {
                AlertScreen alert = new ResultAlert(this, resultsAction);    	
                alert.showAlert("Search Results", "There are no results for the search", null, AlertType.INFO);
                host.getDisplay().setCurrent(alert.getAlert());                
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();            
            AlertScreen alert = new ResultAlert(this, errorAction);	 
            alert.showAlert("Search Error", "An error occurred while searching. Please try again.", null, AlertType.ERROR);
            host.getDisplay().setCurrent(alert.getAlert());
        }
    }
    
    public final void clearFields()
    {
        titleField.setString("");
        descriptionField.setString("");
    }
    
    /**
     * Creates the results list once, with this form as its host, and reuses it for every later
     * search.
     */
    private InfoResultsList getResultsMenu()
    {
        if(resultsMenu == null)
        {
            resultsMenu = new InfoResultsList(this);
        }
        
        return resultsMenu;
    }    
    
    public final Display getDisplay()
    {
        return host.getDisplay();
    }
    
    public final Displayable getDisplayable()
    {
        return this;
    }    
    
    public final void onAlertDismissed(int action)
    {
        if(action == errorAction)
        {
	 	 	host.getDisplay().setCurrent(this);
        }
        else if(action == resultsAction)
        {
            host.getDisplay().setCurrent(this);
        }
    }
    
    public final GameCanvasView getCanvas()
    {
        return host.getCanvas();        
    }
    
    public final TaskList getTaskList()
    {
        return host.getTaskList();
    }    
}
