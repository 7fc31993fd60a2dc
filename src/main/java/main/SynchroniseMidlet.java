/*
 * Starts a synchronisation at launch and acts as its listener. startApp first stores a fixed
 * StartupSettings pair in the CredentialStore, then runs a SyncTask on a new thread behind a
 * ProgressForm. Of the listener callbacks, only categorySynchronised does work, recording the
 * category sync in a SyncHistoryStore; the other callbacks have empty bodies. getDisplay hands
 * SyncTask this MIDlet's display for its result alerts, and getPreviousScreen tells it where to go
 * once an alert is dismissed.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.CredentialStore;
import unnamed.Lifecycle;
import unnamed.ProgressForm;
import unnamed.StartupSettings;
import unnamed.SyncHistoryStore;
import unnamed.SyncListener;
import unnamed.SyncTask;

public class SynchroniseMidlet extends MIDlet implements SyncListener, Lifecycle {

    public SynchroniseMidlet() {
        super();
    }

    
    public void startApp() {
        CredentialStore credStore = new CredentialStore(this);
        try {
            // The save happens before the sync thread starts; if it fails, the stack trace is
            // printed and the sync still runs.
            credStore.saveSettings(new StartupSettings("demo","sample"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ProgressForm progressForm = new ProgressForm("Sync Everything", "Synchronising data...", null, getDisplay());
        SyncTask task = new SyncTask(this);
        Thread synchronisingThread = new Thread(task);
        // The thread starts before the progress form is given it and made current, so listener
        // callbacks can begin before the form is on screen.
        synchronisingThread.start();
        progressForm.setWorkerThread(synchronisingThread);
        this.getDisplay().setCurrent(progressForm);
    }

    public void pauseApp() {
        /// intentionally left blank
    }

    public void destroyApp(boolean unconditional) {
        /// intentionally left blank
    }

    /**
     * These data callbacks have empty bodies, so the vectors SyncTask passes in are not kept here;
     * only categorySynchronised stores anything.
     */
    public void calendarSynchronisedMobileNewTask(Vector newTasks) {
       
    }

    public void calendarSynchronisedWebNewTask(Vector newTasks) {
      
    }

    public void calendarSynchronisedWebModifiedTask(Vector modifiedTasks) {
      
    }

    public void calendarSynchronisedMobileDeletedTask(Vector deletedTasks) {
       
    }

    public void calendarSynchronisedWebDeletedTask(Vector deletedTasks) {
       
    }

    public void categorySynchronisedWebNewCategory(Vector newCategories) {
     
    }

    public void categorySynchronisedWebModifiedCategory(Vector modifiedCategories) {
       
    }

    public void categorySynchronisedWebDeletedCategory(Vector deletedCategories) {

    }

    /**
     * A new SyncHistoryStore is opened on each call; any exception from opening or saving is
     * printed and swallowed, so SyncTask's run goes on to the friend section.
     */
    public void categorySynchronised() {
        try{
            SyncHistoryStore store = new SyncHistoryStore(this);
            store.saveCategorySync();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    public void friendSynchronised(Vector friends) {
        /// intentionally left blank
    }

    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * Returns null, and SyncTask passes this value to setCurrent when one of its handled result
     * alerts is dismissed.
     */
    public Displayable getPreviousScreen() {
        return null;
    }

    public void calendarSynchronised() {
        /// intentionally left blank
    }

    public void calendarSynchronisedMobileModifiedTask(Vector modifiedTasks) {
       
    }



    public void infoSynchronised() {
       
    }

    public void infoSynchronisedMobileNewInfo(Vector newInfos) {
       
    }

    public void infoSynchronisedWebNewInfo(Vector newInfos) {

    }

    public void infoSynchronisedWebModifiedInfo(Vector modifiedInfos) {

    }

    public void infoSynchronisedMobileDeletedInfo(Vector deletedInfos) {

    }

    public void infoSynchronisedWebDeletedInfo(Vector deletedInfos) {

    }

    public void infoSynchronisedMobileModifiedInfo(Vector modifiedInfos) {

    }

    public void newFriendSynchronised(Vector newFriends) {
      
    }

    public void modifiedFriendSynchronised(Vector modifiedFriends) {
       
    }

    public void deletedFriendSynchronised(Vector deletedFriends) {
        /// intentionally left blank
    }

    public void friendSynchronised() {
       
    }

    public void synchronisedNewWebNews(Vector newNews) {
      
    }

    public void newsSynchronised() {
       
    }

    public void everythingSynchronised() {
       
    }

    public void mobileLogSynchronised() {
      
    }

}
