package unnamed;

import javax.microedition.lcdui.Display;

/**
 * Contract for moving between ItemListCanvas screens and reaching the shared display.
 */
public interface ScreenNavigator3 {
    public void reset();
    public void navigate(ItemListCanvas current, ItemListCanvas next);
    public WelcomeMenu getBaseScreen();
    public Display getDisplay();
    public GameCanvasView getTaskRepository();
}
