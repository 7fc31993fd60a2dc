package unnamed;

/**
 * Back calls onLastNameBack without a value, and OK passes the entered text.
 */
public final class LastNameBox extends TextBoxScreen{
	
	public LastNameBox(TaskEventListener parent, String name)
	{
		super(parent, "Last Name", name, 200, 0);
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
