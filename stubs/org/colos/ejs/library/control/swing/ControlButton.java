/*
 * Stand-in for the EJS library's ControlButton (org.colos.ejs.library.control.swing): a button
 * with a text and an icon; a click runs its action.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  @Override
  protected Object createObject() { return new javax.swing.JButton(); }
}
