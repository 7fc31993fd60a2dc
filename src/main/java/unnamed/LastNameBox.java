package unnamed;

import javax.microedition.lcdui.TextField;

/**
 * Back calls onLastNameBack without a value, and OK passes the entered text.
 */
public final class LastNameBox extends TextBoxScreen{
	
	public LastNameBox(TaskEventListener parent, String name)
	{
		super(parent, "Last Name", name, 200, TextField.ANY);
	}
	
	public final void onBack()
	{
		((TaskEventListener)parent).onLastNameBack(this);
	}
	
	public final void onOk()
	{
		((TaskEventListener)parent).onLastNameEntered(getString(), this);
	}
}
