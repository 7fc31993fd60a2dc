/*
 * Welcome scene on the shared canvas. Its items are added lazily on the first paint. Login opens a
 * reused LoginForm that has this menu as both its app and its parent. Create Account switches to
 * the app's registration screen. Exit asks the app to exit. refresh moves to the main menu and
 * then loads the app.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * Start screen whose items sit at fixed indexes: 0 Login, 1 Create Account, 2 Exit. openSelected and
 * activateSelected switch on these indexes.
 */
public final class WelcomeMenu extends ItemListCanvas implements Refreshable3 {
  private String loginItemText = "Login";

  private String createAccountItemText = "Create Account";

  private String exitItemText = "Exit";

  /**
   * Items are added in paint rather than in the constructor. This flag stops them from being added
   * again on later repaints.
   */
  private boolean initialized = false;

  private LoginForm loginScreen = null;

  public WelcomeMenu(Display display, GameCanvasView canvas, TaskScreen2 app) {
    super(app);
    this.display = display;
    this.canvas = canvas;

    this.canvas.setTitle("Welcome Menu");
    backgroundColor = Theme.SCENE_BACKGROUND_COLORS;
  }

  public final void paint(Graphics g) {
    if (!initialized) {
      addScreenLink(loginItemText, this);
      addScreenLink(createAccountItemText, this);
      addLabel(exitItemText);
      selectFirst();

      initialized = true;
    }

    super.paint(g);
  }

  public final void openSelected() {
    if (selectedIndex == 0) {
      showLogin();
    } else if (selectedIndex == 1) {
      showRegistration();
    }
  }

  public final void activateSelected() {
    // Index 2 (Exit) only asks the app to exit.
    if (selectedIndex == 0) {
      showLogin();
    } else if (selectedIndex == 1) {
      showRegistration();
    } else if (selectedIndex == 2) {
      ((TaskScreen2) app).exitApplication();
    }
  }

  /**
   * Does nothing, because there is no parent scene to return to.
   */
  public final void goBack() {
  }

  private void showRegistration() {
    app.setScene(this,
        ((TaskScreen2) app).getRegistrationScreen());
  }

  /**
   * The login form is created once, with this menu as both its Refreshable3 app and its parent.
   * Its refresh call therefore lands in refresh here, and its Cancel and back actions return here.
   */
  private void showLogin() {
    if (loginScreen == null) {
      loginScreen = new LoginForm(display, canvas, this, this);
    }

    setScene(this, loginScreen);
  }

  public final String getTitle() {
    return "Welcome Menu";
  }

  public final void setScene(ItemListCanvas parent,
      ItemListCanvas nextScene) {
    app.setScene(parent, nextScene);
  }

  public final void refresh() {
    // The main menu scene is set before the app loads.
    app.setScene(this, ((TaskScreen2) app).getMainMenuForm());
    ((TaskScreen2) app).load();
  }

  public final TaskList getTaskList() {
    return app.getTaskList();
  }
}
