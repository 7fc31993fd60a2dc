/*
 * Task title text screen: Back calls the parent's onDone, and OK passes the entered string to the
 * parent's onProgress.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public final class TaskTitleForm extends TextBoxScreen {

	public TaskTitleForm(ProgressListener parent, String title) {
		super(parent, "Task Title", title, 200, TextField.ANY);
	}

	public final void onBack() {
		((ProgressListener) parent).onDone();
	}

	public final void onOk() {
		((ProgressListener) parent).onProgress(getString());
	}

}
