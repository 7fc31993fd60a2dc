package unnamed;

import java.util.Vector;

/**
 * The result of a parser: ordered slots read back by position, a label, and the error the server
 * reported, if any.
 */
public final class ItemList {
	private String label;
	private Vector items = new Vector();
	private boolean error;
	private String errorMessage;

	public ItemList() {
		this("");
	}

	public ItemList(String label) {
		this.label = label;
	}

	public void addItem(Object item) {
		items.addElement(item);
	}

	// The vector is kept as one slot.
	public void addItems(Vector v) {
		addItem(v);
	}

	public void setItems(Vector v) {
		items.removeAllElements();
		addItem(v);
	}

	public Object getItem(int index) {
		return items.elementAt(index);
	}

	// A list the server refused counts as empty, so it is never applied.
	public boolean isEmpty() {
		return items.size() == 0 || error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public void setError(String message) {
		this.error = true;
		this.errorMessage = message;
	}

	public void setErrorItem(String message) {
		setError(message);
	}

	public boolean isError() {
		return error;
	}

	public String getErrorMessage() {
		if (errorMessage != null) {
			return errorMessage;
		}
		if (error && items.size() > 0 && items.elementAt(0) instanceof String) {
			return (String) items.elementAt(0);
		}
		return "";
	}

	public String getSummary() {
		return label + ": " + (isError() ? getErrorMessage() : "synchronised");
	}
}
