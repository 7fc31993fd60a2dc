/*
 * Filled triangle with its tip at the point given to setPosition and its other corners at x minus
 * the half width, half a height above and below. For example, tip (50, 40) with half width 4 and
 * half height 6 gives (46, 34) and (46, 46). draw uses the last positions set, coloured from
 * Theme.TRIANGLE_COLOR as red, green and blue.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Triangle {
	private Rect tip;
	private Rect left;
	private Rect right;

	public Triangle() {
		this.tip = new Rect();
		this.left = new Rect();
		this.right = new Rect();
	}

	public final void setPosition(final int x, final int y) {
		this.tip.setX(x);
		this.tip.setY(y);
		final int tx = Theme.TRIANGLE_HALF_WIDTH;
		final int ty = Theme.TRIANGLE_HALF_HEIGHT;
		this.left.setX(x - tx);
		this.left.setY(y - ty);
		this.right.setX(x - tx);
		this.right.setY(y + ty);
	}

	public final void draw(final Graphics g) {
		final int[] colors = Theme.TRIANGLE_COLOR;
		g.setColor(colors[0], colors[1], colors[2]);
		g.fillTriangle(this.tip.getX(), this.tip.getY(), this.left.getX(), this.left.getY(), this.right.getX(),
				this.right.getY());
	}
}
