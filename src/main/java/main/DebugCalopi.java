/*
 * Same launcher as Calopi, but first prints the result of Topic.sortDescending on a fixed sample
 * array to standard output, then opens the MainMenu.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.AppExitHandler;
import unnamed.MainMenu;
import unnamed.Topic;

public class DebugCalopi extends MIDlet implements AppExitHandler {
    public DebugCalopi() {
        super();
    }

    
    public void startApp() {
        int[] items = {5, 6, 3, 4, 1, 3};
        
        // Prints one line per element of the returned array, as "index : i -- value", before the
        // menu appears.
        int[] sortedItems = Topic.sortDescending(items);
        for (int i = 0; i < sortedItems.length; i++) {
            System.out.println("index : " + i + " -- " + sortedItems[i]);
        }
        new MainMenu(Display.getDisplay(this), this);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    
    public void exitApplication() {
        this.destroyApp(false);
    }

}
