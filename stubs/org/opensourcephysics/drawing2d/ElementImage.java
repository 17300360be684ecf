/*
 * Stand-in for Open Source Physics' ElementImage (org.opensourcephysics.drawing2d): an image at
 * (x,y), anchored there by its position (NORTH_EAST puts its top-right corner there), scaled to
 * sizeX by sizeY world units, or at its own pixel size with trueSize.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage extends Element {
  public Image image;
  public boolean trueSize;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (image == null) return;
    int width = trueSize ? image.getWidth(null) : Math.abs(panel.xToPix(x + sizeX) - panel.xToPix(x));
    int height = trueSize ? image.getHeight(null) : Math.abs(panel.yToPix(y + sizeY) - panel.yToPix(y));
    double east = position.contains("EAST") ? 1 : position.contains("WEST") ? 0 : 0.5;
    double south = position.contains("NORTH") ? 0 : position.contains("SOUTH") ? 1 : 0.5;
    g.drawImage(image, panel.xToPix(x) - (int) (east * width), panel.yToPix(y) - (int) (south * height), width, height, null);
  }
}
