/*
 * Stand-in for the EJS library's ControlTextField (org.colos.ejs.library.control.swing): a text
 * field with colours and a font.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  @Override
  protected Object createObject() { return new javax.swing.JTextField(); }
}
