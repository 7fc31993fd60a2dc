package unnamed;

import java.util.Vector;

public class NamedValue implements Lifecycle {
	private String name;
	private double value = 0;
	
	public NamedValue(String name, double value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * itemId is not stored; only the name and value are kept.
	 */
	public NamedValue(int itemId, String itemName, double itemValue) {
		this(itemName, itemValue);
	}

	public NamedValue() {
	}

	public final String getDisplayText() {
		// Shows the value with two decimals, followed by the name in brackets.
		return "" + formatAmount(value) + " (" + name + ")";
	}
	
	private String formatAmount(double amount) {
		PriceFormatter priceFormatter = new PriceFormatter();
		return priceFormatter.format(amount, 2);
	}
	
	/**
	 * Entries must be Category objects; names "A" and "B" give "A, B", and an empty vector gives
	 * "".
	 */
	public static String joinNames(Vector entries) {
		String joinedNames = "";
		
		for (int i = 0; i < entries.size(); i++) {
			Category task = (Category)entries.elementAt(i);
			
			if (i == 0) {
				joinedNames += task.getName();
			}
			else {
				joinedNames += ", " + task.getName();
			}
		}
		return joinedNames;
	}
}
