/*
 * Form showing one news item's title and body, with Back and Delete commands handled through
 * BackCommandListener. Delete removes the item through NewsStore, gives the navigator its id so
 * the list drops it, and returns to the navigator's screen. A store failure shows an error alert
 * whose dismissal comes back to this form.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStoreException;

public final class NewsViewForm extends Form implements AlertListener, Lifecycle {

	private ScreenHost3 navigator;
	private Task2 newsItem;
	private StringItem titleItem;
	private StringItem bodyItem;
	private Command backCommand;
	private Command deleteCommand;
	
	public NewsViewForm(ScreenHost3 host)
	{
		super("View News");
		
		this.navigator = host;
		// Empty items are appended once and then updated in place by setNews.
		titleItem = new StringItem("", "");
		bodyItem = new StringItem("", "");
		
		append(titleItem);
		append(bodyItem);
		
		backCommand = new Command("Back", Command.BACK, 1);
		deleteCommand = new Command("Delete", Command.OK, 2);
		addCommand(backCommand);
		addCommand(deleteCommand);
		setCommandListener(new BackCommandListener(this));
	}
	
	public final boolean isBackCommand(Command command){
		return backCommand.equals(command);
	}
	
	public final boolean isDeleteCommand(Command command){
		return deleteCommand.equals(command);
	}
	
	public final void goBack(){
		navigator.getDisplay().setCurrent(navigator.getDisplayable());
	}
	
	public final void deleteNews(){
		try{
			NewsStore store = new NewsStore(this);
		
			// setNews must have been called first, since the stored item is deleted and its id
			// reported.
			store.deleteNews(this.newsItem);
			navigator.onNewsDeleted(newsItem.getId());
			// The navigator is told before the switch, so the list is already updated when it is
			// shown.
			navigator.getDisplay().setCurrent(navigator.getDisplayable());
		}
		catch (RecordStoreException ex){
			AlertScreen alert = new ResultAlert(this, 1);
			alert.showAlert("Error while deleting", "An error occurred while deleting the News item. Please try again." ,
                    		null, AlertType.ERROR);
			navigator.getDisplay().setCurrent(alert.getAlert());
		}
	}
	
	public final void setNews(Task2 news){
		this.newsItem = news;
		titleItem.setText(news.getTitle());
		bodyItem.setText(news.getDescription());
	}
	
    public final void onAlertDismissed(int alertId){
    	if (alertId == 1)
    		navigator.getDisplay().setCurrent(this);
    }
}
