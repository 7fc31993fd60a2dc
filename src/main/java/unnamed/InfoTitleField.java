/*
 * Text box of up to 200 characters for an info title; OK passes its text to the parent's
 * onFailure, Back calls onDone.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public final class InfoTitleField extends TextBoxScreen
{
    public InfoTitleField(ResultListener parent, String title)
    {
	super(parent, "Info Title", title, 200, TextField.ANY);
    }

    public final void onBack()
    {
	((ResultListener)parent).onDone();
    }

    public final void onOk()
    {
	((ResultListener)parent).onFailure(getString());
    }
}
