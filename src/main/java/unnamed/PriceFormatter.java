package unnamed;

/**
 * Formats an amount with a fixed number of decimals, rounded half-up, without grouping, for
 * example 12.5 gives "12.50" and 1234.567 gives "1234.57" with two decimals.
 */
public final class PriceFormatter {

	public final String format(double amount, int decimals) {
		long factor = 1;
		for (int i = 0; i < decimals; i++) {
			factor *= 10;
		}
		boolean negative = amount < 0;
		double absolute = negative ? -amount : amount;
		long scaled = (long) (absolute * factor + 0.5);
		String result = Long.toString(scaled / factor);
		if (decimals > 0) {
			String fraction = Long.toString(scaled % factor);
			while (fraction.length() < decimals) {
				fraction = "0" + fraction;
			}
			result += "." + fraction;
		}
		if (negative) {
			result = "-" + result;
		}
		return result;
	}
}
