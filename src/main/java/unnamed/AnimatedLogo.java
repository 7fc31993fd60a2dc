package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 *		@description	Displays a logo image that can be toggled on and off.
 */

public final class AnimatedLogo
{
	//Class variables
	private Rect 				position;
	private boolean 			visible = false;

	//Class constructor
	public AnimatedLogo()
	{
		this.position = new Rect();
		this.position.setWidth(Theme.LOGO_WIDTH);
		this.position.setHeight(Theme.LOGO_HEIGHT);
	}
	
	//Set the position
	public final void setPosition(int x, int y)
	{
		this.position.setX(x);
		this.position.setY(y);
	}
	
	//Paint method
	public final void paintLogo(Graphics g)
	{
		// The logo starts hidden. The anchor centres the image on the position, and a failed image
		// load skips drawing for that frame.
		if (visible)
		{
			Image logoImage = null;
			try
			{
				logoImage = Theme.getTickImage();
				g.drawImage(logoImage, position.getX(), position.getY(), Graphics.HCENTER|Graphics.VCENTER);
			}
			catch (IOException e){}
		}
	}
	
	//Show the logo
	public final boolean toggleVisible()
	{
		// Returns the new visibility state.
		if (visible)
			visible = false;
		else
			visible = true;
	
		return visible;
	}
}
