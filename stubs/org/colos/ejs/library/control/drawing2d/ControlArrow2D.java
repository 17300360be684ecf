/*
 * Stand-in for the EJS library's ControlArrow2D (org.colos.ejs.library.control.drawing2d): an
 * ElementArrow with its line colour, fill colour and line width.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementArrow(); }

  @Override
  protected void apply(String property, Object value) {
    ElementArrow arrow = (ElementArrow) getObject();
    switch (property) {
      case "lineColor": arrow.lineColor = toColor(value); break;
      case "fillColor": arrow.fillColor = toColor(value); break;
      case "lineWidth": arrow.lineWidth = (float) toDouble(value); break;
      default: super.apply(property, value);
    }
  }
}
