/*
 * Lets the user search a fixed country table by typed text and pick one result. search fills the
 * matches vector and the exclusive choice group in step, so a choice index maps to the Topic at
 * the same index in matches, and clearResults empties both together. The is...Command methods
 * compare a command against the four commands added here. submitSelection reports the chosen topic
 * id to the controller, or -1 if nothing is selected. The alerts for an empty keyword and for no
 * matches both return to this form when dismissed.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public final class CountrySearchForm extends Form implements AlertListener {
	private DisplayProvider controller;
	private StringItem hintItem;
	private TextField searchField;
	private ChoiceGroup resultGroup;
	private Command backCommand;
	private Command okCommand;
	private Command searchCommand;
	private Command clearCommand;
	private Topic[] countries;
	/**
	 * Topics shown in resultGroup, kept in the same order, so choice index i is element i here.
	 */
	private Vector matches = new Vector();
	
	/**
	 * Maximum number of characters searchField accepts.
	 */
	private static int maxLength = 20;
	/**
	 * Every alert from this form uses this id, so onAlertDismissed returns to the form after both the error
	 * and the empty-result alert.
	 */
	private static int alertId = 1;
	
	public CountrySearchForm(DisplayProvider controller) {
		super("Country");
		this.controller = controller;
		hintItem = new StringItem("", "Enter the first few letters and do a search");
		searchField = new TextField("Country", "", maxLength, TextField.ANY);
		// EXCLUSIVE keeps a single selection among the listed results.
		resultGroup = new ChoiceGroup("Country", Choice.EXCLUSIVE);
		
		// Priorities 1 to 4 rank Ok ahead of Search, Back and Clear all when the device lays out
		// commands.
		okCommand = new Command("Ok", Command.OK, 1);
		searchCommand = new Command("Search", Command.OK, 2);
		backCommand = new Command("Back", Command.BACK, 3);
		clearCommand = new Command("Clear all", Command.OK, 4);
		
		// Loaded once per form, and every search scans this whole array.
		countries = new CountryTable().getCountries();
		
		append(hintItem);
		append(searchField);
		append(resultGroup);
		
		addCommand(okCommand);
		addCommand(searchCommand);
		addCommand(backCommand);
		addCommand(clearCommand);
		setCommandListener(new CommandDispatcher3(this));
	}

	public final boolean isOkCommand(Command c) {
		return okCommand.equals(c);
	}
	public final boolean isSearchCommand(Command c) {
		return searchCommand.equals(c);
	}
	public final boolean isBackCommand(Command c) {
		return backCommand.equals(c);
	}
	public final boolean isClearCommand(Command c) {
		return clearCommand.equals(c);
	}

	public final void submitSelection() {
		int selectedIndex = resultGroup.getSelectedIndex();
		// getSelectedIndex gives -1 when nothing is selected, and that -1 is passed on rather than
		// used to index matches.
		controller.onCountryChosen(selectedIndex == -1 ? -1 : ((Topic)matches.elementAt(selectedIndex)).getTopicId());
	}
	
	public final void onOk() {
		submitSelection();
	}
	
	public final void search() {
		String keyword = searchField.getString();
		
		// An empty keyword raises an alert without searching and leaves the previous results
		// shown.
		if (keyword.length() == 0) {
			ResultAlert alert = new ResultAlert(this, alertId);
			alert.showAlert("Search Error", "You must enter at least 1 character", null, AlertType.ERROR);
			controller.getDisplay().setCurrent(alert.getAlert());
		}
		else {
			// Old results are cleared first, so matches and resultGroup both restart from index 0.
			clearResults();
			
			for (int i = 0; i < countries.length; i++) {
				if (countries[i].matchesName(keyword)) {
					matches.addElement(countries[i]);
					resultGroup.append(countries[i].getTopicName(), null);
				}
			}
			
			// For example, a keyword that no country name matches leaves both lists empty and
			// shows this warning.
			if (matches.isEmpty()) {
				ResultAlert alert = new ResultAlert(this, alertId);
				alert.showAlert("Empty List", "No countries were found with this search. Please try again", null, AlertType.WARNING);
				controller.getDisplay().setCurrent(alert.getAlert());
			}
		}
	}
	
	public final void clearResults() {
		matches.removeAllElements();
		resultGroup.deleteAll();
	}

	public final void selectById(int countryId) {
		// Only results currently in matches are checked; false flags are ignored by an EXCLUSIVE
		// group, so an id that is not listed leaves the selection as it was.
		for (int i = 0; i < matches.size(); i++) {
			Topic country = (Topic)matches.elementAt(i);
			
			if (country.getTopicId() == countryId)
				resultGroup.setSelectedIndex(i, true);
			else
				resultGroup.setSelectedIndex(i, false);
		}
	}
	
	public final Topic getSelectedCountry() {
		Topic country = null;
		
		// -1 means no result is selected, which gives null.
		int index = resultGroup.getSelectedIndex();
		if (index != -1) 
			country = (Topic)matches.elementAt(index);
		return country;
	}

	public final void onAlertDismissed(int alertId) {
		// this.alertId names the static field, because the parameter shadows it.
		if (alertId == this.alertId)
			controller.getDisplay().setCurrent(this);
	}
}
