/*
 * Alert with a single Ok command. dismiss passes the result code fixed at construction to the
 * parent AlertListener, so one listener can tell its alerts apart by that code.
 */
package unnamed;

import javax.microedition.lcdui.Command;

public final class ResultAlert extends AlertScreen {
	private Command okCommand;
	private int resultCode;

	public ResultAlert(final AlertListener container, final int resultCode) {
		super(container);
		this.resultCode = resultCode;
		this.okCommand = new Command("Ok", Command.OK, 1);
		this.alert.addCommand(this.okCommand);
		this.alert.setCommandListener(new AlertCommandListener(this));
	}

	public final void dismiss() {
		((AlertListener) super.parent).onAlertDismissed(this.resultCode);
	}

	public final boolean isOkCommand(final Command cmd) {
		return cmd.equals(this.okCommand);
	}
}
