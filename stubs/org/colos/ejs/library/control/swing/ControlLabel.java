/*
 * Stand-in for the EJS library's ControlLabel (org.colos.ejs.library.control.swing): a label with
 * a text, an alignment, colours and a font.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  @Override
  protected Object createObject() { return new javax.swing.JLabel(); }
}
