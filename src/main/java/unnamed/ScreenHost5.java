package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * Lets a screen reach its displayable, canvas, task list and current scene, and swap one scene for
 * another.
 */
public interface ScreenHost5
{
    Displayable getDisplayable();
    
    GameCanvasView getCanvas();
    
    TaskList getTaskList();
    
    ItemListCanvas getCurrentScreen();
    
    void setScene(ItemListCanvas oldScene, ItemListCanvas newScene);    
}
