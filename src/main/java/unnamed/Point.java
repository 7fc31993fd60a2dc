/*
 * Pair of integer x and y coordinates, set only in the constructor.
 */
package unnamed;

public final class Point {
	private int x;
	private int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final int getX() {
		return this.x;
	}

	public final int getY() {
		return this.y;
	}
}
