package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

/**
 * Subclass of BaseCommandListener for ResultAlert
 */
public final class AlertCommandListener extends BaseCommandListener {
    /**
     * The alert becomes the controller, and commandAction casts it back to ResultAlert. Only its
     * OK command dismisses it; other commands do nothing.
     */
    public AlertCommandListener(ResultAlert alert) {
        super(alert);
    }

    /**
     * Callback method for when a command is triggered.
     * For ResultAlerts, the OK command will dismiss the alert
     * 
     * @param command the command instance that triggered the event
     * @param displayable the display that contains the command
     */
    public void commandAction(Command command, Displayable displayable) {
        // cast to a ResultAlert
        ResultAlert alert = (ResultAlert)this.controller;
        // if the command is the ok command
        if (alert.isOkCommand(command)) {
            // dismiss the alert
            alert.dismiss();
        }
    }
}
