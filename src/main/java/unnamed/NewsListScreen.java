/*
 * Implicit list of news items loaded from NewsStore, with a parallel Vector of Task2 objects so
 * that a list index maps to its item. Selecting an entry opens a NewsViewForm that is created on
 * first use. With nothing selected, a warning alert is shown, and dismissing it returns here. Back
 * returns to the host's other displayable, and onNewsDeleted removes a deleted item from both the
 * list and the Vector.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStoreException;

public final class NewsListScreen extends List implements AlertListener, ScreenHost3, Lifecycle {

	private DisplayProvider2 host;
	private NewsViewForm newsView = null;
	private Command viewCommand;
	private Command backCommand;
	/**
	 * Kept index-aligned with the List entries; every append or delete must be mirrored here.
	 */
	private Vector newsItems;
	private static int viewErrorAlertId = 1;
	
	public NewsListScreen(DisplayProvider2 host)
	{
		super("News List", List.IMPLICIT);
		this.host = host;
		
		newsItems = new Vector();
		backCommand = new Command("Back", Command.BACK, 1);
		viewCommand = new Command("View",Command.OK, 2);
		
		addCommand(backCommand);
		addCommand(viewCommand);
		
		setCommandListener(new MenuCommandListener2(this));
		// Making View the select command means pressing select on an entry triggers it.
		setSelectCommand(viewCommand);
		
		try {
			// A store failure is printed and leaves the list empty.
			reload();
		}
		catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}
	
	public final void reload() throws RecordStoreException
	{
		deleteAll();
		newsItems.removeAllElements();
		NewsStore store = new NewsStore(this);
		Task2[] items = store.loadNews();
		for (int i = 0; i < items.length; i++){
			// Null slots from the store are skipped, so list indexes need not match positions in
			// the loaded array.
			if (items[i] == null) continue;
			newsItems.addElement(items[i]);
			append(items[i].getLabel(), null);
		}
	}
	
	public final boolean isViewCommand(Command command){
		return viewCommand.equals(command);
	}
	
	public final boolean isBackCommand(Command command){
		return backCommand.equals(command);
	}
	
	public final void openSelected(){
		// -1 means no entry is selected, e.g. on an empty list.
		if (getSelectedIndex() != -1){
			Task2 item = (Task2)newsItems.elementAt(getSelectedIndex());
			getNewsView().setNews(item);
			host.getDisplay().setCurrent(getNewsView());
		}
		else 
		{
			AlertScreen alert = new ResultAlert(this, viewErrorAlertId);
			alert.showAlert("View Error", "You must select a news to view",null, AlertType.WARNING);
			getDisplay().setCurrent(alert.getAlert());
		}
	}
	
	public final void goBack(){
		host.getDisplay().setCurrent(host.getDisplayable2());
	}
	
	public final Display getDisplay(){
		return host.getDisplay();
	}
	
	public final Displayable getDisplayable(){
		return this;
	}
	
	public final void onNewsDeleted(int id){
		for (int index = 0; index < newsItems.size(); index++){
			Task2 item;
			
			item = (Task2)newsItems.elementAt(index);
			if (item.getId() == id){
				// Both removals use the same index to keep them aligned, and break stops after the
				// first match.
				delete(index);
				newsItems.removeElementAt(index);
				break;
			}
		}
	}
	
	private NewsViewForm getNewsView(){
		if (newsView == null)
			newsView = new NewsViewForm(this);
		return newsView;
	}

	public final void onAlertDismissed(int alertId){
		if (alertId == viewErrorAlertId)
			getDisplay().setCurrent(this);
	}
}
