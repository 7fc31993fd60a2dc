/*
 * Text box for a first name, up to 200 characters of any input, that reports OK and Back to its
 * Navigator parent.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public final class FirstNameField extends TextBoxScreen {
	
	public FirstNameField(Navigator parent, String firstName) {
		super(parent, "First Name", firstName, 200, TextField.ANY);
	}
	
	public final void onBack() {
		((Navigator)parent).onFirstNameBack(this);
	}
	
	public final void onOk() {
		((Navigator)parent).onFirstNameEntered(getString(), this);
	}

}
