package unnamed;

import java.util.Date;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.DateField;

/**
 * Form that lets the user pick a start and an end date and passes both to the DateRangeView on OK.
 */
public final class DateRangeForm extends BaseFormScreen implements AlertListener {

	/**
	 * Alert id of the check in onOk; DateFormScreen uses it for its own check too.
	 */
	public static int REQUEST_ERROR = 1;

	private DateField startField;

	private DateField endField;

	public DateRangeForm(DateRangeView listener) {
		super("Dates", listener);

		this.startField = new DateField("Start", DateField.DATE_TIME);
		this.endField = new DateField("End", DateField.DATE_TIME);
		append(this.startField);
		append(this.endField);
	}

	/**
	 * A null date leaves its field blank.
	 */
	public final void setDates(Date start, Date end) {
		this.startField.setDate(start);
		this.endField.setDate(end);
	}

	public final void onOk() {
		Date start = this.startField.getDate();
		Date end = this.endField.getDate();

		// DateField returns null while no date is chosen.
		if (start == null || end == null || end.getTime() < start.getTime()) {
			ResultAlert alert = new ResultAlert(this, REQUEST_ERROR);
			alert.showAlert("Saving Error", "You must choose a start date and an end date that is not before it.", null, AlertType.ERROR);
			((DateRangeView)this.listener).getDisplay().setCurrent(alert.getAlert());
		}
		else {
			((DateRangeView)this.listener).setDateRange(start, end);
		}
	}

	public final void onBack() {
		((DateRangeView)this.listener).reset();
	}

	public final void onAlertDismissed(int code) {
		if (code == REQUEST_ERROR) {
			((DateRangeView)this.listener).getDisplay().setCurrent(this);
		}
	}
}
