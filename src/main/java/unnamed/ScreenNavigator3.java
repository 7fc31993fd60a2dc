/*
 * Declares a navigation host that exits the application, swaps canvas scenes and exposes display,
 * canvas and menu.
 */
package unnamed;

import javax.microedition.lcdui.Display;

public interface ScreenNavigator3 {
    public void exitApplication();
    public void setScene(ItemListCanvas current, ItemListCanvas next);
    public WelcomeMenu getWelcomeMenu();
    public Display getDisplay();
    public GameCanvasView getCanvas();
}
