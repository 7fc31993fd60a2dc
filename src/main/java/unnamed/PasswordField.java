/*
 * A text box titled "Password" that masks its input. Back and OK are passed to the parent
 * ItemSelectionListener, and OK also passes the text entered.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public final class PasswordField extends TextBoxScreen {
    public PasswordField(final ItemSelectionListener parent, final String value) {
        // 200 is the maximum length of the text, and TextField.PASSWORD masks what is typed.
        super(parent, "Password", value, 200, TextField.PASSWORD);
    }

    public final void onBack() {

        ((ItemSelectionListener)this.parent).onPasswordBack(this);
    }

    public final void onOk() {
        ((ItemSelectionListener)this.parent).onPasswordEntered(this.getString(), this);
    }
}
