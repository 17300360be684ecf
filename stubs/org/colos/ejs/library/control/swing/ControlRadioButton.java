/*
 * Stand-in for the EJS library's ControlRadioButton (org.colos.ejs.library.control.swing): a radio
 * button; its check follows its bound variable, and a click stores the new check in that variable
 * and then runs its action.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  @Override
  protected Object createObject() { return new javax.swing.JRadioButton(); }
}
