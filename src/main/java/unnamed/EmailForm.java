package unnamed;

import javax.microedition.lcdui.TextField;

/**
 * Email entry of up to 200 characters. Back and Ok are forwarded to the DataCallback parent.
 */
public final class EmailForm extends TextBoxScreen {
  public EmailForm(DataCallback listener, String email) {
    super(listener, "Email", email, 200, TextField.ANY);
  }

  public final void onBack() {
    ((DataCallback) parent).onEmailBack(this);
  }

  public final void onOk() {
    ((DataCallback) parent).onEmailEntered(getString(), this);
  }
}
