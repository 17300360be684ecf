/*
 * Stand-in for the EJS library's ControlMenuItem (org.colos.ejs.library.control.swing): a menu
 * item with a text and an icon; choosing it runs its action.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenuItem extends ControlElement {
  @Override
  protected Object createObject() { return new javax.swing.JMenuItem(); }
}
