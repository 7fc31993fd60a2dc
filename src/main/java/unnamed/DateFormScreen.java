/*
 * Form with a single date field. OK hands the chosen date to the AppController. If no date is set,
 * OK shows an error alert instead, and dismissing that alert returns to the form.
 */
package unnamed;

import java.util.Date;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.DateField;

public final class DateFormScreen extends BaseFormScreen implements AlertListener {
	
	private DateField				dateField;
	
	public DateFormScreen(AppController listener) {
		super("Date", listener);
		
		append(this.dateField);
		bindListener();
	}
	
	protected final void createCommands() {
		super.createCommands();
		
		this.dateField = new DateField("Date", DateField.DATE);
	}
	
	/**
	 * A null date defaults the field to the current time.
	 */
	public final void setDate(Date date) {
		if (date == null) {
			this.dateField.setDate(new Date());
		}
		else {
			this.dateField.setDate(date);
		}
	}
	
	public final void onOk() {
		boolean valid = true;
		
		if (this.dateField.getDate() == null) {
			// Uses DateRangeForm.REQUEST_ERROR as the alert code, so onAlertDismissed has to test
			// the same constant.
			ResultAlert alert = new ResultAlert(this, DateRangeForm.REQUEST_ERROR);
			alert.showAlert("Saving Error", "You must choose a date.", null, AlertType.ERROR);
			((AppController)this.listener).getDisplay().setCurrent(alert.getAlert());
			
			valid = false;
		}
		
		if (valid) {
			((AppController)this.listener).setDate(this.dateField.getDate());
		}
	}
	
	public final void onBack() {
		((AppController)this.listener).goBack();
	}
	
	public final void onAlertDismissed(int code) {
		if (code == DateRangeForm.REQUEST_ERROR) {
			((AppController)this.listener).getDisplay().setCurrent(this);
		}
	}
	
}
