/*
 * Stand-in for Open Source Physics' InteractiveTrace (org.opensourcephysics.displayejs): a list of
 * points that keeps the newest maxPoints, drawn as a line when connected and otherwise as square
 * markers of markerSize, bordered in its colour and filled in its secondary colour.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {
  private final List<double[]> points = new ArrayList<double[]>();
  public int maxPoints;
  public boolean connected = true;
  public int markerSize = 2;
  public Color color = Color.BLACK;
  public Color secondaryColor = Color.BLUE;

  public List<double[]> getPoints() { return points; }

  public void addPoint(double px, double py) {
    points.add(new double[] { px, py });
    while (points.size() > Math.max(maxPoints, 0)) points.remove(0);
  }

  public void clear() { points.clear(); }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setStroke(new BasicStroke(1));
    for (int i = 0; i < points.size(); i++) {
      int px = panel.xToPix(points.get(i)[0]), py = panel.yToPix(points.get(i)[1]);
      if (connected) {
        g.setColor(color);
        if (i > 0) g.drawLine(panel.xToPix(points.get(i - 1)[0]), panel.yToPix(points.get(i - 1)[1]), px, py);
        continue;
      }
      g.setColor(secondaryColor);
      g.fillRect(px - markerSize, py - markerSize, 2 * markerSize, 2 * markerSize);
      g.setColor(color);
      g.drawRect(px - markerSize, py - markerSize, 2 * markerSize, 2 * markerSize);
    }
  }
}
