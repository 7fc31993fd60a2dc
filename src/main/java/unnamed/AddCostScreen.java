/*
 * Menu canvas for entering one cost: two rows open text boxes for the title and the amount, Save
 * checks the amount and hands a NamedValue to the host, and Cancel returns to the host screen. The
 * text boxes are built on first use and refilled from the stored strings each time they open. When
 * the title box finishes, onDone copies its text. When the amount box finishes, reload copies its
 * text. Both then show the canvas again and call setScene, so the rows redraw with the stored
 * strings.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

public final class AddCostScreen extends ItemListCanvas
                                 implements AlertListener,
					    ConfirmListener,
					    Reloadable
{
    private String TITLE_LABEL = "Title";
    private String COST_LABEL = "Cost";
    private String SAVE_LABEL = "Save";
    private String CANCEL_LABEL = "Cancel";

    private TextBoxScreen costTitleField;
    private TextBoxScreen costAmountField;

    private String costTitle;
    private String costAmount;

    /**
     * Id given to the error ResultAlert; onAlertDismissed returns to the canvas only for this id.
     */
    private static int ERROR_DIALOG_ID = 1;

    public AddCostScreen(Display display, GameCanvasView canvas,
			 DisplayHost2 app)
    {
	super(app);

	this.costTitleField = null;
	this.costAmountField = null;
	this.costTitle = "";
	this.costAmount = "";

	this.display = display;
	this.canvas = canvas;
	this.canvas.setTitle("Add Cost Menu");

	backgroundColor = Theme.SCENE_BACKGROUND_COLORS;

	// The order of these four calls fixes the selectedIndex values 0 to 3 that openSelected
	// branches on, so reordering them changes what each row does.
	addScreenLink(TITLE_LABEL, this);
	addScreenLink(COST_LABEL, this);
	addButton(SAVE_LABEL);
	addButton(CANCEL_LABEL);

	selectFirst();
    }

    public final void goBack()
    {
	display.setCurrent(((DisplayHost2)app).getDisplayable());
    }

    public final void openSelected()
    {
	if (selectedIndex == 0)
	{
	    // The box is refilled from the stored string, so text typed before a Back is dropped and
	    // the last accepted value shows again.
	    getCostTitleField().setString(costTitle);
	    display.setCurrent(getCostTitleField());
	}
	else
	    if (selectedIndex == 1)
	    {
		getCostAmountField().setString(costAmount);
		display.setCurrent(getCostAmountField());
	    }
	    else
		if (selectedIndex == 2)
		{
		    // Each problem adds a line starting with a newline. An empty string means the input is
		    // valid.
		    String errors = "";
		    
		    // Only the amount is checked; an empty title is accepted.
		    if (costAmount.length() == 0)
			errors += "\n - Amount cannot be empty";
		    
		    if (errors.length() != 0)
		    {
			ResultAlert dialog = new ResultAlert(this,
							     ERROR_DIALOG_ID);
			dialog.showAlert("Add Cost Error",
					 "The following error(s) were found:" + errors,
					 null, AlertType.ERROR);
			display.setCurrent(dialog.getAlert());
			return;
		    }
		    
		    // The amount text comes from a DECIMAL text box; for example "12.5" becomes 12.5.
		    NamedValue cost = new NamedValue(costTitle,
						     Double.parseDouble(costAmount));
		    
		    ((DisplayHost2)app).show(cost);
		    // Both strings are cleared after a save, so the next cost starts blank.
		    costTitle = "";
		    costAmount = "";
		    display.setCurrent(((DisplayHost2)app).getDisplayable());
		}
		else
		    if (selectedIndex == 3)
		    {
			display.setCurrent(((DisplayHost2)app).getDisplayable());
		    }
    }

    private TextBoxScreen getCostTitleField()
    {
	if (costTitleField == null)
	    costTitleField = new CostTitleBox(this, "Cost Title");

	return costTitleField;
    }

    private TextBoxScreen getCostAmountField()
    {
	if (costAmountField == null)
	    costAmountField = new CostAmountField(this, "0");

	return costAmountField;
    }

    public final void onConfirm()
    {
	display.setCurrent(canvas);
    }

    public final void onDone()
    {
	// The title box calls this when it finishes, so its current text becomes the stored title.
	costTitle = getCostTitleField().getString();
	display.setCurrent(canvas);
	canvas.setScene(null, this);
    }

    /////////////////////// Reloadable implementation ////////////////////////

    public final void reload()
    {
	// The amount box calls this, and that box was built by getCostAmountField before it opened.
	costAmount = costAmountField.getString();
	display.setCurrent(canvas);
	canvas.setScene(null, this);
    }

    public final void close()
    {
	display.setCurrent(canvas);
    }

    public final void onAlertDismissed(int dialogID)
    {
	if (dialogID == ERROR_DIALOG_ID)
	    display.setCurrent(canvas);
    }

    public final String getTitle()
    {
	return "Add Cost Menu";
    }
}
