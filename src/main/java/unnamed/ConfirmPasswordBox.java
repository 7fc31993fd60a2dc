/*
 * Text box for confirming a password, built with the PASSWORD constraint; Back reports to the
 * ResultListener2 parent with no value, and OK passes the entered string.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public final class ConfirmPasswordBox extends TextBoxScreen{
	
	public ConfirmPasswordBox(ResultListener2 parent, String pass)
	{
		super(parent, "Confirm Password", pass, 200, TextField.PASSWORD);
	}
	
	public final void onBack()
	{
		((ResultListener2)parent).onConfirmPasswordBack(this);
	}
	
	public final void onOk()
	{
		((ResultListener2)parent).onConfirmPasswordEntered(getString(), this);
	}
}
