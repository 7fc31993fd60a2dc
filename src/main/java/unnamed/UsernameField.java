package unnamed;

import javax.microedition.lcdui.TextField;

/**
 * Username entry of at most 200 characters. OK hands the text to the parent; Back returns without
 * it.
 */
public final class UsernameField extends TextBoxScreen {
    public UsernameField(final MessageView parent, final String username) {
        super(parent, "Username", username, 200, TextField.ANY);
    }

    public final void onBack() {
        ((MessageView)this.parent).onUsernameBack();
    }

    public final void onOk() {
        ((MessageView)this.parent).onUsernameEntered(this.getString());
    }
}
