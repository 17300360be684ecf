/*
 * Stand-in for the EJS library's ControlTrace (org.colos.ejs.library.control.displayejs): an
 * InteractiveTrace fed on each refresh. Scalar x and y add one point (with "norepeat", not one
 * equal to the last); arrays x and y give the trace their points.
 */
package org.colos.ejs.library.control.displayejs;

import java.util.Arrays;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private Object x;
  private Object y;
  private double[] last;
  private boolean norepeat;

  @Override
  protected Object createObject() { return new InteractiveTrace(); }

  @Override
  protected void apply(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    switch (property) {
      case "x": x = value; break;
      case "y": y = value; break;
      case "norepeat": norepeat = toBoolean(value); break;
      case "maxpoints": trace.maxPoints = toInt(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "markersize": trace.markerSize = toInt(value); break;
      case "color": trace.color = toColor(value); break;
      case "secondaryColor": trace.secondaryColor = toColor(value); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void updated() {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    if (x instanceof double[]) {
      double[] xs = (double[]) x, ys = (double[]) y;
      trace.clear();
      for (int i = 0; i < Math.min(xs.length, ys.length); i++) trace.addPoint(xs[i], ys[i]);
      return;
    }
    if (x == null || y == null) return;
    double[] point = { toDouble(x), toDouble(y) };
    if (norepeat && Arrays.equals(point, last)) return;
    last = point;
    trace.addPoint(point[0], point[1]);
  }

  @Override
  protected void clear() {
    ((InteractiveTrace) getObject()).clear();
    last = null;
  }
}
