/*
 * Decimal text box of at most 10 characters for a cost amount; OK calls the parent's reload, Back
 * its close.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

public final class CostAmountField extends TextBoxScreen
{
    public CostAmountField(Reloadable parent, String amount)
    {
	super(parent, "Cost Amount", amount, 10, TextField.DECIMAL);
    }

    public final void onBack()
    {
	((Reloadable)parent).close();
    }

    public final void onOk()
    {
	((Reloadable)parent).reload();
    }
}
