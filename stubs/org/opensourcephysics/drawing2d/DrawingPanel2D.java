/*
 * Stand-in for Open Source Physics' DrawingPanel2D (org.opensourcephysics.drawing2d): a panel that
 * maps the world coordinates minimumX..maximumX, minimumY..maximumY onto its area (less its
 * margins) and draws its elements there, in the order they were added.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1;
  public double maximumX = 1;
  public double minimumY = -1;
  public double maximumY = 1;
  public boolean autoscaleY;
  protected final List<Element> elements = new ArrayList<Element>();
  protected int left, top, right, bottom;
  protected double lowY, highY;

  public void addElement(Element element) { elements.add(element); }

  public int xToPix(double x) {
    return left + (int) Math.round((x - minimumX) / (maximumX - minimumX) * (getWidth() - left - right));
  }

  public int yToPix(double y) {
    return top + (int) Math.round((highY - y) / (highY - lowY) * (getHeight() - top - bottom));
  }

  /** Sets the Y range that yToPix maps, before each painting. */
  protected void scaleY() {
    lowY = minimumY;
    highY = maximumY;
  }

  /** Draws what stands under the elements. */
  protected void drawAxes(Graphics2D g) { }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    scaleY();
    drawAxes(g);
    for (Element element : elements) if (element.visible) element.draw(this, g);
  }
}
