/*
 * Button that fills a rounded rectangle over its bounds and draws its label at the theme text
 * offset. It uses a different colour pair when selected.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HighlightButton extends Button {
  public HighlightButton(String label, Context app) {
    super(label, app);
  }

  public final void paint(Graphics g) {
    int[] bgColor;
    int[] textColor;

    // Determine the colours used.
    if (selected) {
      bgColor = Theme.BACKGROUND_COLORS;
      textColor = Theme.TEXT_COLORS;
    } else {
      bgColor = Theme.HIGHLIGHT_COLORS;
      textColor = Theme.BLACK_COLORS;
    }

    g.setColor(bgColor[0], bgColor[1], bgColor[2]);

    g.fillRoundRect(bounds.getX(), bounds.getY(), bounds
        .getWidth(), bounds.getHeight(), 10, 10);

    // Draw the text.
    g.setColor(textColor[0], textColor[1], textColor[2]);
    g.drawString(label, bounds.getX()
        + Theme.TEXT_OFFSET_X, bounds.getY()
        + Theme.TEXT_OFFSET_Y, Graphics.TOP | Graphics.LEFT);
  }
}
