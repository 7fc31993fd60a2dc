package unnamed;

/**
 * Free-text input of up to 200 characters. Back cancels and OK submits.
 */
public final class TaskDescriptionBox extends TextBoxScreen{
	
	public TaskDescriptionBox(TaskListener parent, String desc)
	{
		super(parent, "Task Description", desc, 200, 0);
	}
	
	public final void onBack()
	{
		((TaskListener)parent).onCancel();
	}
	
	public final void onOk()
	{
		((TaskListener)parent).onSubmit(getString());
	}
}
