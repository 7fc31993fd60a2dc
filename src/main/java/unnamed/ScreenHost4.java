package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * The host that screens use for the display, the canvas, the settings and scene switching.
 */
public interface ScreenHost4 
{
    public Display getDisplay();
    
    public GameCanvasView getCanvas();
    
    public TaskList getSettings();
    
    public void setScene(ItemListCanvas setup, ItemListCanvas display);
    
    public Displayable getDisplayable();
}
