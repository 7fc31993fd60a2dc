/*
 * String keys that name filter match operators: like and exact text matches, and before, after,
 * exact and inclusive date comparisons.
 */
package unnamed;

public final class SearchOperators {
	public static String LIKE = "like_string";
	public static String EXACT = "exact_string";
	public static String AFTER_DATE = "after_date";
	public static String BEFORE_DATE = "before_date";
	public static String EXACT_DATE = "exact_date";
	public static String AFTER_EQUAL_DATE = "after_equal_date";
	public static String BEFORE_EQUAL_DATE = "before_equal_date";
}
