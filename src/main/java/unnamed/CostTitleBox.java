package unnamed;

import javax.microedition.lcdui.TextField;

/**
 * Back closes without reading the text. OK calls onDone, which reads the title from this box.
 */
public final class CostTitleBox extends TextBoxScreen
{
    public CostTitleBox(ConfirmListener parent, String text)
    {
	super(parent, "Cost Title", text, 200, TextField.ANY);
    }

    public final void onBack()
    {
	((ConfirmListener)parent).onConfirm();
    }

    public final void onOk()
    {
	((ConfirmListener)parent).onDone();
    }
}
