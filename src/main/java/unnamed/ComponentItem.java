package unnamed;

import javax.microedition.lcdui.Graphics;

public class ComponentItem extends Button implements CategorySource {
	private Task task;
	protected AnimatedLogo panel;
	
	public ComponentItem(Task task, Context host) {
		super(task.getName(), host);
		this.task = task;
		createPanel();
	}
	
	/**
	 * Called from the constructor, so an override runs before the subclass's own field
	 * initialisers.
	 */
	protected void createPanel() {
		panel = new AnimatedLogo();
	}

	public void setBounds(int offsetX, int offsetY, int maxWidth, int maxHeight) {
		super.setBounds(offsetX, offsetY, maxWidth, maxHeight);
		
		// The panel's x is a margin in from the right edge; y is a margin below the top.
		int panelX = offsetX + maxWidth - Theme.marginX;
		int panelY = offsetY + Theme.marginY;
		panel.setPosition(panelX, panelY);
	}

	public void paint(Graphics canvas) {
		super.paint(canvas);
		panel.paintLogo(canvas);
	}
	
	public boolean toggleTick() {
		return panel.toggleVisible();
	}

	public final Task getTask() {
		return task;
	}
}
