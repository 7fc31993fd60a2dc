/*
 * A GameCanvas that paints itself and then the current ItemListCanvas scene on top. Each key press
 * becomes one navigation call on that scene and is followed by a repaint. setScene swaps the scene
 * and copies its title onto the canvas.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class GameCanvasView extends GameCanvas 
{
	private ItemListCanvas scene = null;
	protected AppExitHandler host;

	public GameCanvasView(AppExitHandler host) {
		// Passing false means key events are not suppressed, so keyPressed is called.
		super(false);
		this.host = host;
	}

	public void paint(Graphics g) {
		// The base class paints first, so the scene draws over it.
		super.paint(g);
		// A null scene is skipped, so painting before setScene draws only the canvas.
		if (scene != null)
		scene.paint(g);
		
	}
	
        protected void keyPressed(int key){
            // each direction reacts to the key state, the number key or the game action
            int gameAction = getGameAction(key);
            int states = getKeyStates();

            // Right or 6 opens the selected item; the else-if chain lets only the first matching
            // direction act, checked in the order right, left, up, down, fire.
            if ((states & GameCanvas.RIGHT_PRESSED) != 0 ||
                key == Canvas.KEY_NUM6 || gameAction == Canvas.RIGHT){
                scene.openSelected();
            }
            else if  ((states & GameCanvas.LEFT_PRESSED) != 0 ||
                key == Canvas.KEY_NUM4 || gameAction == Canvas.LEFT){
                scene.selectPrevious();
            }
            else if ((states & GameCanvas.UP_PRESSED) != 0 ||
                key == Canvas.KEY_NUM2 || gameAction == Canvas.UP) {
                // Up goes back rather than moving the selection.
                scene.goBack();
            }

            else if ((states & GameCanvas.DOWN_PRESSED) != 0 ||
                key == Canvas.KEY_NUM8 || gameAction == Canvas.DOWN) {
                scene.selectNext();
            }
            else if ((states & GameCanvas.FIRE_PRESSED) != 0 ||
                key == Canvas.KEY_NUM5 || gameAction == Canvas.FIRE) {
                scene.activateSelected();
            }
            // Repaints after every key, even one that matched no branch.
            repaint();
        }
	
	/**
	 * nextScene must be non-null, since its title is read immediately.
	 */
	public final void setScene(ItemListCanvas previousScene, ItemListCanvas nextScene)
	{
		scene = nextScene;
		setTitle(scene.getTitle());
		repaint();
	}
}
