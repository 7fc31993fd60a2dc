/*
 * Subclass of DelimitedParser that adds no members of its own.
 */
package unnamed;

public final class DefaultHost extends DelimitedParser {
}
