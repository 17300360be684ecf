/*
 * Stand-in base for the drawable elements of Open Source Physics' 2D drawing panels
 * (org.opensourcephysics.drawing2d): a position and a size in world coordinates, a visibility,
 * and an anchor such as CENTERED, NORTH_EAST or SOUTH_WEST.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public abstract class Element {
  public double x;
  public double y;
  public double sizeX = 1;
  public double sizeY = 1;
  public boolean visible = true;
  public String position = "CENTERED";

  /** Draws the element on the panel, in the panel's world coordinates. */
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
