/*
 * Plain stand-in for the EJS library's WebCamElement (org.colos.ejs.library.utils), the lab's
 * webcam view. There is no camera here: it keeps the stream's address, opens no connection, and
 * draws a blank placeholder over its drawing panel while visible.
 */
package org.colos.ejs.library.utils;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class WebCamElement extends Element {
  public String url;
  public boolean enabled;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(Color.DARK_GRAY);
    g.fillRect(10, 10, panel.getWidth() - 20, panel.getHeight() - 20);
  }
}
