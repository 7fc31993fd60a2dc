package unnamed;

/**
 * Layout of the item rows on an ItemListCanvas, in pixels.
 */
public final class LayoutMetrics {
	public static final int marginX = 2;
	public static final int marginY = 2;
	public static final int rowHeight = 20;
}
