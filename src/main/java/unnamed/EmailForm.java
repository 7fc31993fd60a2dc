package unnamed;

/**
 * Email entry of up to 200 characters. Back and Ok are forwarded to the EmailListener parent.
 */
public final class EmailForm extends TextBoxScreen {
  public EmailForm(EmailListener listener, String prompt) {
    super(listener, "Email", prompt, 200, 0);
  }

  public final void onBack() {
    ((EmailListener) parent).onBack(this);
  }

  public final void onOk() {
    ((EmailListener) parent).onOk(getString(), this);
  }
}
