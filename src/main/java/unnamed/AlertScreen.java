package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Image;

/**
 * Base of the alerts. The alert waits for its own commands; showAlert only sets it up, and the
 * caller puts getAlert() on the display.
 */
public abstract class AlertScreen implements CommandController {
	protected Lifecycle parent;
	protected Alert alert;

	public AlertScreen(Lifecycle parent) {
		this.parent = parent;
		this.alert = new Alert("");
		this.alert.setTimeout(Alert.FOREVER);
	}

	public void showAlert(String title, String message, Image image, AlertType type) {
		this.alert.setTitle(title);
		this.alert.setString(message);
		this.alert.setImage(image);
		this.alert.setType(type);
	}

	public final void setMessage(String title, String message, Image image, AlertType type) {
		showAlert(title, message, image, type);
	}

	public final void show(String title, String message, Image image, AlertType type) {
		showAlert(title, message, image, type);
	}

	public final Alert getAlert() {
		return this.alert;
	}
}
