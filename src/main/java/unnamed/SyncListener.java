/*
 * Callbacks that a synchronisation process reports to, one per kind of data and change. Tasks and
 * info each have new, modified and deleted callbacks for both the mobile and web sides.
 * Categories, friends and news have fewer. Each callback carries a Vector of the changed items.
 * Every kind also has its own completion callback, and everythingSynchronised reports the whole
 * run. getDisplay and getPreviousScreen give the display to use and the screen to return to.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public interface SyncListener {

	Displayable getPreviousScreen();
	
	Display getDisplay();

	void calendarSynchronisedMobileNewTask(Vector task);

	void calendarSynchronisedWebNewTask(Vector task);

	void calendarSynchronisedWebModifiedTask(Vector task);

	void calendarSynchronisedMobileDeletedTask(Vector task);

	void calendarSynchronisedWebDeletedTask(Vector task);

	void calendarSynchronisedMobileModifiedTask(Vector task);

	void calendarSynchronised();

	void infoSynchronisedMobileNewInfo(Vector infoList);

	void infoSynchronisedWebNewInfo(Vector infoList);

	void infoSynchronisedWebModifiedInfo(Vector infoList);

	void infoSynchronisedMobileDeletedInfo(Vector infoList);

	void infoSynchronisedWebDeletedInfo(Vector infoList);

	void infoSynchronisedMobileModifiedInfo(Vector infoList);

	void infoSynchronised();

	/**
	 * Categories only have web-side callbacks, unlike tasks and info.
	 */
	void categorySynchronisedWebNewCategory(Vector category);

	void categorySynchronisedWebModifiedCategory(Vector category);

	void categorySynchronisedWebDeletedCategory(Vector category);

	void categorySynchronised();

	void newFriendSynchronised(Vector friend);

	void modifiedFriendSynchronised(Vector friendList);

	void deletedFriendSynchronised(Vector friendList);

	void friendSynchronised();

	void synchronisedNewWebNews(Vector news);

	void newsSynchronised();

	void everythingSynchronised();

	void mobileLogSynchronised();

}
