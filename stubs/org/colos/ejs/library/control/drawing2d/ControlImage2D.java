/*
 * Stand-in for the EJS library's ControlImage2D (org.colos.ejs.library.control.drawing2d): an
 * ElementImage whose image file is found through the ResourceLoader.
 */
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage2D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementImage(); }

  @Override
  protected void apply(String property, Object value) {
    ElementImage image = (ElementImage) getObject();
    if ("imageFile".equals(property)) {
      ImageIcon icon = ResourceLoader.getImageIcon(value.toString());
      image.image = icon == null ? null : icon.getImage();
    }
    else if ("trueSize".equals(property)) image.trueSize = toBoolean(value);
    else super.apply(property, value);
  }
}
