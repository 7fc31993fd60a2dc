/*
 * Login scene on the shared item-list canvas. The username and password items open text-entry
 * screens, and the callbacks from those screens store the entered values here. Login starts a
 * CategorySyncTask with those values on its own thread, behind a ProgressForm. Cancel hands the
 * scene back to the parent. refresh saves the values through CredentialStore and then refreshes
 * the app. Every alert is created with an id, and onAlertDismissed uses that id to choose the next
 * screen.
 */
package unnamed;

import java.util.Date;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * Items sit at fixed indexes: 0 Username, 1 Password, 2 Login, 3 Cancel. openSelected and activateSelected switch
 * on these, so reordering the add calls must be matched there.
 */
public final class LoginForm extends ItemListCanvas implements
    AlertListener, ItemSelectionListener, Refreshable,
    MessageView, Lifecycle {
  private String usernameLabelText = "Username";

  private String passwordLabelText = "Password";

  private String loginLabelText = "Login";

  private String cancelLabelText = "Cancel";

  /**
   * Scene that goBack, Cancel and the cancel alert return to.
   */
  private ItemListCanvas parent;

  /**
   * Created lazily by getUsernameField and then reused, so later opens use the same screen.
   */
  private UsernameField usernameField = null;

  private PasswordField passwordField = null;

  private String username = "";

  /**
   * The password is pre-filled into the password field each time it opens. An empty username makes
   * fillUsername fall back to the saved settings.
   */
  private String password = "demopass";

  /**
   * Ids passed to ResultAlert and matched in onAlertDismissed.
   */
  private static int ALERT_LOGIN_ERROR = 1;

  private static int ALERT_CANCEL = 2;

  private static int ALERT_USERNAME_ERROR = 3;

  /**
   * The order of the four add calls fixes the item indexes that openSelected and activateSelected
   * test.
   */
  public LoginForm(Display display, GameCanvasView canvas,
      Refreshable3 app, ItemListCanvas parent) {
    super(app);
    this.display = display;
    this.canvas = canvas;
    this.parent = parent;

    this.canvas.setTitle("Login Menu");
    backgroundColor = Theme.SCENE_BACKGROUND_COLORS;

    // Add the two fields and two buttons.
    addScreenLink(usernameLabelText, this);
    addScreenLink(passwordLabelText, this);
    addButton(loginLabelText);
    addButton(cancelLabelText);
    selectFirst();
  }

  /**
   * The field is built with this form as its listener, so its Back and Ok callbacks come back to
   * onUsernameBack and onUsernameEntered.
   */
  private UsernameField getUsernameField() {
    if (usernameField == null) {
      usernameField = new UsernameField(this, "");
    }

    return usernameField;
  }

  private PasswordField getPasswordField() {
    if (passwordField == null) {
      passwordField = new PasswordField(this, "");
    }

    return passwordField;
  }

  /**
   * Going back restores the parent's title and hands the scene back to the parent.
   */
  public final void goBack() {
    // The title is restored first because the canvas is shared with the parent.
    canvas.setTitle(parent.getTitle());
    app.setScene(this, parent);
  }

  /**
   * Only the two field items react here. The Login and Cancel buttons act only through
   * activateSelected.
   */
  public final void openSelected() {
    if (selectedIndex == 0) {
      fillUsername();
    } else if (selectedIndex == 1) {
      fillPassword();
    }
  }

  public final void activateSelected() {
    if (selectedIndex == 0) {
      fillUsername();
    } else if (selectedIndex == 1) {
      fillPassword();
    } else if (selectedIndex == 2) {
      // Check the user's login details.
      try {
        ProgressForm progress = new ProgressForm(
            "Login Check", "Checking login information...",
            canvas, display);

        // Credentials are set before the thread starts. The progress form keeps the thread and is
        // shown before it starts, so the check's alert comes after it.
        CategorySyncTask worker = new CategorySyncTask(this, progress,
            display, canvas);
        worker.setCredentials(username,
            password);
        Thread thread = new Thread(worker);

        progress.setWorkerThread(thread);
        display.setCurrent(progress);
        thread.start();
      } catch (Exception e) {
        // Any failure while building or starting the check is reported with CategorySyncScreen's
        // error alert id, not one of this form's ids.
        ResultAlert alert = new ResultAlert(this,
            CategorySyncScreen.ERROR_ALERT_ID);
        alert
            .showAlert(
                "Error",
                "An error occurred while checking the login details. Please try again.",
                null, AlertType.ERROR);
        display.setCurrent(alert.getAlert());
      }
    } else if (selectedIndex == 3) {
      app.setScene(this, parent);
    }
  }

  /**
   * A username already entered in this session wins. Otherwise the saved settings are loaded and
   * their name is pre-filled. If no settings are saved, the field keeps its current text. If
   * loading fails, the field is not shown here. The error alert appears instead, and dismissing it
   * opens the field.
   */
  private void fillUsername() {
    if (!username.equals("")) {
      getUsernameField().setString(username);
    } else {
      try {
        CredentialStore store = new CredentialStore(this);
        StartupSettings settings = store.loadSettings();

        if (settings != null) {
          getUsernameField().setString(settings.getName());
        }
      } catch (Exception e) {
        ResultAlert alert = new ResultAlert(this,
            ALERT_USERNAME_ERROR);
        alert.showAlert("Username Error",
            "An error occurred while retrieving the details for username.",
            null, AlertType.ERROR);
        display.setCurrent(alert.getAlert());
        return;
      }
    }

    display.setCurrent(getUsernameField());
  }

  private void fillPassword() {
    // The text is reset to the stored password on every open, so typing that ended with Back is
    // discarded.
    getPasswordField().setString(password);
    display.setCurrent(getPasswordField());
  }

  /**
   * Back returns to the canvas and leaves username unchanged.
   */
  public final void onUsernameBack() {
    showCanvas();
  }

  /**
   * An empty entry is stored too. That makes the next fillUsername load the saved name again.
   */
  public final void onUsernameEntered(String name) {
    backToCanvas();
    username = name;
  }

  public final void onPasswordBack(PasswordField editor) {
    // Callbacks from a PasswordField other than this form's own are ignored.
    if (editor.equals(passwordField)) {
      showCanvas();
    }
  }

  public final void onPasswordEntered(String text,
      PasswordField source) {
    if (passwordField.equals(source)) {
      backToCanvas();
      password = text;
    }
  }

  /**
   * A login error returns to the canvas. A cancel also hands the scene to the parent. A username
   * error opens the username field.
   */
  public final void onAlertDismissed(int id) {
    if (id == ALERT_LOGIN_ERROR) {
      display.setCurrent(canvas);
    } else if (id == ALERT_CANCEL) {
      display.setCurrent(canvas);
      app.setScene(this, parent);
    } else if (id == ALERT_USERNAME_ERROR) {
      display.setCurrent(getUsernameField());
    }
  }

  public final String getTitle() {
    return "Login Menu";
  }

  /**
   * Saves the current username and password with AFFIRMATIVE_VALUE and the current time, then lets the
   * app refresh. A failure shows ALERT_LOGIN_ERROR, whose dismissal returns to the canvas.
   */
  public final void refresh() {
    try {
      CredentialStore store = new CredentialStore(this);
      StartupSettings settings = new StartupSettings(username,
          password, CredentialStore.AFFIRMATIVE_VALUE, new Date());
      // Saving comes first, so a save failure skips the app refresh.
      store.saveSettings(settings);

      ((Refreshable3) app).refresh();
    } catch (Exception e) {
      ResultAlert alert = new ResultAlert(this,
          ALERT_LOGIN_ERROR);
      alert.showAlert("Login Error",
          "Could not save user details", null, AlertType.ERROR);
      display.setCurrent(alert.getAlert());
      e.printStackTrace();
    }
  }
}
