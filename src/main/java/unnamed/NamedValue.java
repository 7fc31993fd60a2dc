package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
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

	/**
	 * The cost record of store tbl_26: int workId, UTF name, double value.
	 */
	public final byte[] toBytes(int workId) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DataOutputStream dataOut = new DataOutputStream(out);
			dataOut.writeInt(workId);
			dataOut.writeUTF(name);
			dataOut.writeDouble(value);
			dataOut.flush();
			dataOut.close();
			return out.toByteArray();
		} catch (IOException e) {
			throw rethrow(e);
		}
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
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
	 * Entries must be Task objects; names "A" and "B" give "A, B", and an empty vector gives
	 * "".
	 */
	public static String joinNames(Vector entries) {
		String joinedNames = "";
		
		for (int i = 0; i < entries.size(); i++) {
			Task task = (Task)entries.elementAt(i);
			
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
