package unnamed;

public final class ToggleItem extends Button {
	private String firstLabel = "";
	private String secondLabel = "";
	
	public ToggleItem(String primaryLabel, Context context, String altLabel, String primaryLabel2) {
		super(primaryLabel, context);
		firstLabel = altLabel;
		secondLabel = primaryLabel2;
	}
	
	/**
	 * Leaves the first label only when it is showing; from any other label it goes to the first.
	 */
	public final String toggle() {
		if (label.equals(firstLabel))
			label = secondLabel;
		else
			label = firstLabel;
		return label;
	}
}
