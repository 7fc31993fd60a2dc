/*
 * Task description text box with the ANY constraint; Back calls onCancel on the TaskListener
 * parent, and OK calls onSubmit with the text.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public final class TaskDescriptionBox extends TextBoxScreen{
	
	public TaskDescriptionBox(TaskListener parent, String desc)
	{
		super(parent, "Task Description", desc, 200, TextField.ANY);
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
