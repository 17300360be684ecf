/*
 * Stand-in for the EJS library's ControlMenu (org.colos.ejs.library.control.swing): a menu with a
 * text.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenu extends ControlElement {
  @Override
  protected Object createObject() { return new javax.swing.JMenu(); }
}
