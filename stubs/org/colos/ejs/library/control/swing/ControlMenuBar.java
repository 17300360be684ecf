/*
 * Stand-in for the EJS library's ControlMenuBar (org.colos.ejs.library.control.swing): a menu bar,
 * shown at the top of its parent window.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenuBar extends ControlElement {
  @Override
  protected Object createObject() { return new javax.swing.JMenuBar(); }
}
