package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public interface ScreenHost3
{
    public Display getDisplay();

    public Displayable getDisplayable();
    
    /**
     * Receives the id of a dialog so the host can decide what follows.
     */
    public void onDialogResult(int dialogID);
}
