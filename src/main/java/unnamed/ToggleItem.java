/*
 * Button whose label flips between two given labels; toggle returns the new label, and any other
 * label switches to the first one.
 */
package unnamed;

public final class ToggleItem extends Button {
	private String firstLabel = "";
	private String secondLabel = "";
	
	public ToggleItem(String label, Context context, String firstLabel, String secondLabel) {
		super(label, context);
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
	}
	
	public final String toggle() {
		if (label.equals(firstLabel))
			label = secondLabel;
		else
			label = firstLabel;
		return label;
	}
}
