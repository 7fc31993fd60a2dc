/*
 * Button that draws a triangle marker at its right edge, centred vertically, and moves the
 * triangle each time its bounds change.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class LayoutPanel extends Button {
	
	private boolean		initialised = false;
	
	private Triangle	triangle = new Triangle();
	
	public LayoutPanel(String label, ItemListCanvas app, Context context) {
		super(label, context);
	}
	
	public final void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		
		// For example, x=10, y=0, width=100, height=20 puts the triangle at (110 - TRIANGLE_WIDTH,
		// 10).
		this.triangle.setPosition(x + width - Theme.TRIANGLE_WIDTH, y + height / 2);
	}
	
	public final void paint(Graphics g) {
		super.paint(g);
		
		if (!this.initialised) {
			this.initialised = true;
		}
		
		this.triangle.draw(g);
	}

}
