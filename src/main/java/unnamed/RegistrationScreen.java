package unnamed;

import java.util.Date;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * "Create Account" form. Items sit at fixed indexes: 0 Username, 1 Password, 2 Confirm Password,
 * 3 Email, 4 First Name, 5 Last Name, 6 Country, 7 Timezone, 8 Register, 9 Cancel. Each field
 * screen is built on first use and hands its value back through one of the callbacks below.
 */
public final class RegistrationScreen extends ItemListCanvas implements
    MessageView, ItemSelectionListener, ResultListener2, DataCallback,
    Navigator, TaskEventListener, DisplayProvider, Submittable,
    AlertListener, Runnable {
  private UsernameField usernameField = null;

  private PasswordField passwordField = null;

  private ConfirmPasswordBox confirmPasswordBox = null;

  private EmailForm emailForm = null;

  private FirstNameField firstNameField = null;

  private LastNameBox lastNameBox = null;

  private CountrySearchForm countryForm = null;

  private TimezoneList timezoneList = null;

  private String username = "";

  private String password = "";

  private String confirmPassword = "";

  private String email = "";

  private String firstName = "";

  private String lastName = "";

  /**
   * null until a country is chosen. A new country clears the timezone, which is "" when none is
   * chosen.
   */
  private Topic country = null;

  private String timezone = "";

  /**
   * Every alert of this screen uses this id and returns to the canvas.
   */
  private static int ALERT_ERROR = 1;

  public RegistrationScreen(Display display, GameCanvasView canvas,
      TaskScreen2 app) {
    super(app);
    this.display = display;
    this.canvas = canvas;
    backgroundColor = Theme.SCENE_BACKGROUND_COLORS;

    addScreenLink("Username", this);
    addScreenLink("Password", this);
    addScreenLink("Confirm Password", this);
    addScreenLink("Email", this);
    addScreenLink("First Name", this);
    addScreenLink("Last Name", this);
    addScreenLink("Country", this);
    addScreenLink("Timezone", this);
    addButton("Register");
    addButton("Cancel");
    selectFirst();
  }

  public final String getTitle() {
    return "Registration";
  }

  public final void openSelected() {
    showField();
  }

  public final void activateSelected() {
    if (selectedIndex == 8) {
      register();
    } else if (selectedIndex == 9) {
      goBack();
    } else {
      showField();
    }
  }

  /**
   * Goes back to the welcome menu; the typed values are kept.
   */
  public final void goBack() {
    app.setScene(this, ((ScreenNavigator3) app).getWelcomeMenu());
  }

  private void showField() {
    if (selectedIndex == 0) {
      if (usernameField == null)
        usernameField = new UsernameField(this, "");
      usernameField.setString(username);
      display.setCurrent(usernameField);
    } else if (selectedIndex == 1) {
      if (passwordField == null)
        passwordField = new PasswordField(this, "");
      passwordField.setString(password);
      display.setCurrent(passwordField);
    } else if (selectedIndex == 2) {
      if (confirmPasswordBox == null)
        confirmPasswordBox = new ConfirmPasswordBox(this, "");
      confirmPasswordBox.setString(confirmPassword);
      display.setCurrent(confirmPasswordBox);
    } else if (selectedIndex == 3) {
      if (emailForm == null)
        emailForm = new EmailForm(this, "");
      emailForm.setString(email);
      display.setCurrent(emailForm);
    } else if (selectedIndex == 4) {
      if (firstNameField == null)
        firstNameField = new FirstNameField(this, "");
      firstNameField.setString(firstName);
      display.setCurrent(firstNameField);
    } else if (selectedIndex == 5) {
      if (lastNameBox == null)
        lastNameBox = new LastNameBox(this, "");
      lastNameBox.setString(lastName);
      display.setCurrent(lastNameBox);
    } else if (selectedIndex == 6) {
      if (countryForm == null)
        countryForm = new CountrySearchForm(this);
      if (country != null)
        countryForm.selectById(country.getTopicId());
      display.setCurrent(countryForm);
    } else if (selectedIndex == 7) {
      if (timezoneList == null)
        timezoneList = new TimezoneList(this);
      // The list follows the chosen country, or holds every zone while there is none.
      timezoneList.reload();
      timezoneList.selectTimezone(timezone);
      display.setCurrent(timezoneList);
    }
  }

  /**
   * Reports every problem in one alert; with none, the request runs on its own thread behind a
   * progress screen.
   */
  private void register() {
    String errors = "";
    if (username.length() == 0)
      errors += "\n - Username cannot be empty";
    if (password.length() == 0)
      errors += "\n - Password cannot be empty";
    if (!password.equals(confirmPassword))
      errors += "\n - The passwords do not match";
    if (email.length() == 0)
      errors += "\n - Email cannot be empty";
    if (country == null)
      errors += "\n - You must choose a country";
    if (timezone.length() == 0)
      errors += "\n - You must choose a timezone";

    if (errors.length() > 0) {
      showError("Registration Error", "The following error(s) were found:\n" + errors);
    } else {
      ProgressForm progress = new ProgressForm("Registration",
          "Registering...", canvas, display);
      Thread thread = new Thread(this);
      thread.start();

      progress.setWorkerThread(thread);
      display.setCurrent(progress);
    }
  }

  /**
   * Sends the registration. On success the account is stored like a login and the main menu
   * downloads the default categories.
   */
  public final void run() {
    try {
      TextBuilder builder = new TextBuilder();
      String data = builder.openTag(TransferKeys.dataKey)
          + builder.field(NameValuePair.usernameKey, username)
          + builder.field(NameValuePair.passwordKey, password)
          + builder.field(NameValuePair.confirmPasswordKey, confirmPassword)
          + builder.field(NameValuePair.emailKey, email)
          + builder.field(NameValuePair.firstNameKey, firstName)
          + builder.field(NameValuePair.lastNameKey, lastName)
          + builder.field(NameValuePair.countryKey, country.getTopicId())
          + builder.field(NameValuePair.timezoneKey, timezone)
          + builder.closeTag(TransferKeys.dataKey);
      String request = builder.wrap(ServerConstants.REG_KEY, data, username,
          password);
      byte[] response = new HttpPoster().postForm(ServerConstants.SERVER_URL,
          request);
      ValidationResult result = SettingsReader.parse(response);

      if (result.isFailed()) {
        showError("Registration Error", result.getDescription());
        return;
      }
    } catch (Exception e) {
      e.printStackTrace();
      showError("Connection Error",
          "An error occurred during the connection. Please try again.");
      return;
    }

    try {
      CredentialStore store = new CredentialStore(this);
      store.saveSettings(new StartupSettings(username, password,
          CredentialStore.AFFIRMATIVE_VALUE, new Date()));
    } catch (Exception e) {
      e.printStackTrace();
      showError("Registration Error", "Could not save user details");
      return;
    }

    app.setScene(this, ((TaskScreen2) app).getMainMenuForm());
    ((TaskScreen2) app).load();
  }

  private void showError(String title, String message) {
    ResultAlert alert = new ResultAlert(this, ALERT_ERROR);
    alert.showAlert(title, message, null, AlertType.ERROR);
    display.setCurrent(alert.getAlert());
  }

  public final void onAlertDismissed(int id) {
    if (id == ALERT_ERROR) {
      showCanvas();
    }
  }

  // ---- Username (MessageView)
  public final void onUsernameEntered(String text) {
    backToCanvas();
    username = text;
  }

  public final void onUsernameBack() {
    showCanvas();
  }

  // ---- Password (ItemSelectionListener)
  public final void onPasswordEntered(String text, PasswordField source) {
    backToCanvas();
    password = text;
  }

  public final void onPasswordBack(PasswordField source) {
    showCanvas();
  }

  // ---- Confirm Password (ResultListener2)
  public final void onConfirmPasswordEntered(String text, TextBoxScreen source) {
    backToCanvas();
    confirmPassword = text;
  }

  public final void onConfirmPasswordBack(TextBoxScreen source) {
    showCanvas();
  }

  // ---- Email (DataCallback)
  public final void onEmailEntered(String text, TextBoxScreen source) {
    backToCanvas();
    email = text;
  }

  public final void onEmailBack(TextBoxScreen source) {
    showCanvas();
  }

  // ---- First Name (Navigator)
  public final void onFirstNameEntered(String text, TextBoxScreen source) {
    backToCanvas();
    firstName = text;
  }

  public final void onFirstNameBack(TextBoxScreen source) {
    showCanvas();
  }

  // ---- Last Name (TaskEventListener)
  public final void onLastNameEntered(String text, TextBoxScreen source) {
    backToCanvas();
    lastName = text;
  }

  public final void onLastNameBack(TextBoxScreen source) {
    showCanvas();
  }

  // ---- Country (DisplayProvider); its Back also ends here
  /**
   * A chosen country replaces the old one and clears the timezone; with no choice the old country
   * stays.
   */
  public final void onCountryChosen(int countryId) {
    Topic chosen = countryForm.getSelectedCountry();
    if (countryId != -1 && chosen != null) {
      if (country == null || country.getTopicId() != chosen.getTopicId()) {
        timezone = "";
      }
      country = chosen;
    }
    backToCanvas();
  }

  public final Display getDisplay() {
    return display;
  }

  // ---- Timezone (Submittable)
  /**
   * "" means no timezone was picked, so the old one stays.
   */
  public final void onTimezoneChosen(String zoneId) {
    if (zoneId.length() > 0) {
      timezone = zoneId;
    }
    backToCanvas();
  }

  public final void onTimezoneBack() {
    showCanvas();
  }

  public final Topic getCountry() {
    return country;
  }
}
