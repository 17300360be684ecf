/*
 * Stand-in for Open Source Physics' ElementArrow (org.opensourcephysics.drawing2d): an arrow from
 * (x,y) to (x+sizeX, y+sizeY), drawn in its line colour and width, with a head in its fill colour.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class ElementArrow extends Element {
  public Color lineColor = Color.BLACK;
  public Color fillColor = Color.BLACK;
  public float lineWidth = 1;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizeX), y1 = panel.yToPix(y + sizeY);
    double angle = Math.atan2(y1 - y0, x1 - x0), head = 4 + 3 * lineWidth;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.drawLine(x0, y0, x1, y1);
    Polygon tip = new Polygon();
    tip.addPoint(x1, y1);
    tip.addPoint((int) (x1 - head * Math.cos(angle - 0.4)), (int) (y1 - head * Math.sin(angle - 0.4)));
    tip.addPoint((int) (x1 - head * Math.cos(angle + 0.4)), (int) (y1 - head * Math.sin(angle + 0.4)));
    g.setColor(fillColor);
    g.fillPolygon(tip);
  }
}
