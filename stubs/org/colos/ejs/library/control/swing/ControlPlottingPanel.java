/*
 * Stand-in for the EJS library's ControlPlottingPanel (org.colos.ejs.library.control.swing): a
 * PlottingPanel2D with its titles, its fixed X range and its Y range, autoscaled or fixed.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  @Override
  protected Object createObject() { return new PlottingPanel2D(); }

  @Override
  protected void apply(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "title": panel.title = value.toString(); break;
      case "titleX": panel.titleX = value.toString(); break;
      case "titleY": panel.titleY = value.toString(); break;
      default: super.apply(property, value);
    }
  }
}
