package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Colours, sizes and images of the canvas scenes. Each colour array holds red, green and blue
 * at indexes 0 to 2.
 */
public final class Theme {
	// Scene background
	public static final int[] SCENE_BACKGROUND_COLORS = {255, 255, 255};

	// Button: background and label, unselected then selected
	public static final int[] MUTED_COLORS = {220, 220, 220};
	public static final int[] ACCENT_COLORS = {0, 0, 128};
	public static final int[] LIGHT_COLORS = {255, 255, 204};
	public static final int[] WARNING_COLORS = {204, 0, 0};

	// HighlightButton: background and text, unselected then selected
	public static final int[] HIGHLIGHT_COLORS = {255, 204, 0};
	public static final int[] BLACK_COLORS = {0, 0, 0};
	public static final int[] BACKGROUND_COLORS = {0, 0, 128};
	public static final int[] TEXT_COLORS = {255, 255, 255};

	public static final int[] TRIANGLE_COLOR = {0, 0, 0};

	// Text inset in a row
	public static final int LABEL_X_OFFSET = 5;
	public static final int LABEL_Y_OFFSET = 2;
	public static final int TEXT_OFFSET_X = 5;
	public static final int TEXT_OFFSET_Y = 2;

	// Triangle size and its distance from the right edge
	public static final int TRIANGLE_HALF_WIDTH = 5;
	public static final int TRIANGLE_HALF_HEIGHT = 4;
	public static final int edgeOffset = 10;
	public static final int TRIANGLE_WIDTH = 10;

	// Tick size, and the tick centre from the right edge and from the row top
	public static final int LOGO_WIDTH = 12;
	public static final int LOGO_HEIGHT = 12;
	public static final int marginX = 24;
	public static final int marginY = 8;

	public static Image getLogoImage() throws IOException {
		return Image.createImage("/logo.png");
	}

	public static Image getTickImage() throws IOException {
		return Image.createImage("/tick.png");
	}
}
