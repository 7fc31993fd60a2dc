package unnamed;

/**
 * Back calls onSelected without a value, and OK passes the entered text.
 */
public final class LastNameBox extends TextBoxScreen{
	
	public LastNameBox(TaskEventListener parent, String name)
	{
		super(parent, "Last Name", name, 200, 0);
	}
	
	public final void onBack()
	{
		((TaskEventListener)parent).onSelected(this);
	}
	
	public final void onOk()
	{
		((TaskEventListener)parent).onSelected(getString(), this);
	}
}
