/*
 * Stand-in for the EJS library's ControlPanel (org.colos.ejs.library.control.swing): a panel with
 * a layout, a border and a background.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  @Override
  protected Object createObject() { return new javax.swing.JPanel(); }
}
