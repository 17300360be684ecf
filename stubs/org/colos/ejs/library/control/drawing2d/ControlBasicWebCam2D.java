/*
 * Stand-in for the EJS library's ControlBasicWebCam2D (org.colos.ejs.library.control.drawing2d):
 * the lab camera's element, shown and enabled as its bindings say, keeping its stream's address.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.utils.WebCamElement;

public class ControlBasicWebCam2D extends ControlElement {
  @Override
  protected Object createObject() { return new WebCamElement(); }

  @Override
  protected void apply(String property, Object value) {
    WebCamElement camera = (WebCamElement) getObject();
    if ("url".equals(property)) camera.url = value.toString();
    else if ("enabled".equals(property)) camera.enabled = toBoolean(value);
    else super.apply(property, value);
  }
}
