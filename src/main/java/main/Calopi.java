/*
 * MIDlet launcher that builds a MainMenu on each startApp and ends the MIDlet through
 * exitApplication.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.AppExitHandler;
import unnamed.MainMenu;

public class Calopi extends MIDlet implements AppExitHandler {
    public Calopi() {
        super();
    }

    
    public void startApp() {
        new MainMenu(Display.getDisplay(this), this);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    
    /**
     * Routes through destroyApp so notifyDestroyed is reached.
     */
    public void exitApplication() {
        this.destroyApp(false);
    }

}
