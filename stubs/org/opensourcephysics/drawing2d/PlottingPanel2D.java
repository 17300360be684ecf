/*
 * Stand-in for Open Source Physics' PlottingPanel2D (org.opensourcephysics.drawing2d): a drawing
 * panel with a title, axis titles and numbered axes, whose Y range follows the points of its
 * visible traces when autoscaleY is on.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Sets fixed margins, and when autoscaleY is on, resets the Y range to the visible traces' points
 * padded by a tenth of their span. drawAxes then frames the plot, centres the titles and labels
 * ticks at about five round steps per axis.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private static final DecimalFormat LABEL = new DecimalFormat("0.####");
  public String title = "";
  public String titleX = "";
  public String titleY = "";

  public PlottingPanel2D() {
    left = 60;
    top = 35;
    right = 20;
    bottom = 45;
  }

  @Override
  protected void scaleY() {
    super.scaleY();
    if (!autoscaleY) return;
    double low = Double.MAX_VALUE, high = -Double.MAX_VALUE;
    for (Element element : elements) {
      if (!element.visible || !(element instanceof InteractiveTrace)) continue;
      for (double[] point : ((InteractiveTrace) element).getPoints()) {
        low = Math.min(low, point[1]);
        high = Math.max(high, point[1]);
      }
    }
    if (low > high) return;
    double margin = high > low ? (high - low) / 10 : Math.max(Math.abs(low) / 10, 0.1);
    lowY = low - margin;
    highY = high + margin;
  }

  @Override
  protected void drawAxes(Graphics2D g) {
    int x0 = left, y0 = getHeight() - bottom, x1 = getWidth() - right;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(x0, top, x1 - x0, y0 - top);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, top - 12);
    g.drawString(titleX, (x0 + x1 - metrics.stringWidth(titleX)) / 2, getHeight() - 8);
    double step = tickStep(minimumX, maximumX);
    for (double x = Math.ceil(minimumX / step) * step; x <= maximumX + step / 1e6; x += step) {
      String label = LABEL.format(x + 0.0);
      g.drawLine(xToPix(x), y0, xToPix(x), y0 - 4);
      g.drawString(label, xToPix(x) - metrics.stringWidth(label) / 2, y0 + 15);
    }
    step = tickStep(lowY, highY);
    for (double y = Math.ceil(lowY / step) * step; y <= highY + step / 1e6; y += step) {
      String label = LABEL.format(y + 0.0);
      g.drawLine(x0, yToPix(y), x0 + 4, yToPix(y));
      g.drawString(label, x0 - 6 - metrics.stringWidth(label), yToPix(y) + 4);
    }
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(top + y0 + metrics.stringWidth(titleY)) / 2, 14);
    rotated.dispose();
  }

  /** A round step (1, 2 or 5 times a power of ten) giving about five ticks over the range. */
  private static double tickStep(double low, double high) {
    double raw = (high - low) / 5;
    double power = Math.pow(10, Math.floor(Math.log10(raw)));
    double ratio = raw / power;
    return power * (ratio < 1.5 ? 1 : ratio < 3.5 ? 2 : 5);
  }
}
