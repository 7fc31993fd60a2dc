package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * Lets a screen reach its displayable, canvas, settings and current scene, and swap one scene for
 * another.
 */
public interface ScreenHost5
{
    Displayable getDisplayable();
    
    GameCanvasView getCanvas();
    
    TaskList getSettings();
    
    ItemListCanvas getCurrentScreen();
    
    void setScene(ItemListCanvas oldScene, ItemListCanvas newScene);    
}
