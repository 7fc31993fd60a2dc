/*
 * Lists the costs of one task and edits that list in place. setCosts must come first: it records
 * the work id and rebuilds the rows from the given vector. show appends a cost to both the rows
 * and the vector, and Delete removes the selected row and element together. Ok writes the whole
 * vector with ItemStore under the work id and puts the host's current screen back on the canvas; a
 * store failure shows an alert whose dismissal returns here.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Costs of the task being edited. Row i always shows element i of costs. Ok stores the whole list
 * for the task and returns to the editor.
 */
public final class CostListScreen extends List implements DisplayHost2, AlertListener {
	private FormHost host;
	private int workId;
	private Vector costs = new Vector();
	private AddCostScreen costForm = null;
	private Command okCommand;
	private Command addCostCommand;
	private Command deleteCommand;

	private static int ERROR_ALERT_ID = 1;

	public CostListScreen(FormHost host) {
		super("Costs", List.IMPLICIT);
		this.host = host;

		okCommand = new Command("Ok", Command.OK, 1);
		addCostCommand = new Command("Add Cost", Command.SCREEN, 2);
		deleteCommand = new Command("Delete", Command.SCREEN, 3);
		addCommand(okCommand);
		addCommand(addCostCommand);
		addCommand(deleteCommand);
		setCommandListener(new CommandDispatcher2(this));
	}

	/**
	 * Keeps the vector itself, so added and deleted costs also change the task's own list.
	 */
	public final void setCosts(int workId, Vector costs) {
		this.workId = workId;
		this.costs = costs;
		deleteAll();
		for (int i = 0; i < costs.size(); i++) {
			append(((NamedValue) costs.elementAt(i)).getDisplayText(), null);
		}
	}

	public final boolean isOkCommand(Command c) {
		return okCommand.equals(c);
	}

	public final boolean isAddCostCommand(Command c) {
		return addCostCommand.equals(c);
	}

	public final boolean isDeleteCommand(Command c) {
		return deleteCommand.equals(c);
	}

	public final void saveCosts() {
		try {
			new ItemStore(this).saveItems(workId, costs);

			// With no previous scene given, the canvas goes straight to the host's current screen
			// before the canvas is made current.
			host.getCanvas().setScene(null, host.getCurrentScreen());
			host.getDisplay().setCurrent(host.getCanvas());
		}
		catch (Exception e) {
			ResultAlert alert = new ResultAlert(this, ERROR_ALERT_ID);
			alert.showAlert("Cost Error", "An error occurred while saving the costs. Please try again.", null, AlertType.ERROR);
			host.getDisplay().setCurrent(alert.getAlert());
		}
	}

	public final void openCostForm() {
		if (costForm == null) {
			// Built once and reused, so a later Add Cost returns to the same form.
			costForm = new AddCostScreen(host.getDisplay(), host.getCanvas(), this);
		}
		host.getDisplay().setCurrent(host.getCanvas());
		host.getCanvas().setScene(null, costForm);
	}

	/**
	 * Nothing happens when no row is selected.
	 */
	public final void deleteSelected() {
		int index = getSelectedIndex();
		if (index != -1) {
			// Row and element are removed at the same index, keeping row i matched to element i.
			delete(index);
			costs.removeElementAt(index);
		}
	}

	public final void show(NamedValue cost) {
		append(cost.getDisplayText(), null);
		costs.addElement(cost);
	}

	public final Displayable getDisplayable() {
		return this;
	}

	public final void setScene(ItemListCanvas current, ItemListCanvas next) {
		host.getCanvas().setScene(current, next);
	}

	public final TaskList getTaskList() {
		return host.getTaskList();
	}

	public final void onAlertDismissed(int id) {
		if (id == ERROR_ALERT_ID) {
			// Only the save-error alert returns here, with the list still unsaved so Ok can be
			// tried again.
			host.getDisplay().setCurrent(this);
		}
	}
}
