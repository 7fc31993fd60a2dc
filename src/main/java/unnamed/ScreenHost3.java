package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public interface ScreenHost3
{
    public Display getDisplay();

    public Displayable getDisplayable();
    
    /**
     * Receives the id of the deleted news item, so the host can drop its row.
     */
    public void onNewsDeleted(int newsId);
}
