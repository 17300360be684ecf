/*
 * Stand-in for the EJS library's ControlDrawingPanel (org.colos.ejs.library.control.swing): a
 * DrawingPanel2D with its world range, background and size; it repaints after each refresh.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  @Override
  protected Object createObject() { return new DrawingPanel2D(); }

  @Override
  protected void apply(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) getObject();
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "autoscaleY": panel.autoscaleY = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void updated() { ((DrawingPanel2D) getObject()).repaint(); }
}
