/*
 * Stand-in for the EJS library's ControlParsedNumberField (org.colos.ejs.library.control.swing): a
 * text field that shows its bound number with a DecimalFormat pattern ("0.000" when none is set).
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private double value;
  private DecimalFormat format = new DecimalFormat("0.000");

  @Override
  protected Object createObject() { return new JTextField(); }

  @Override
  protected void apply(String property, Object newValue) {
    if ("variable".equals(property)) value = toDouble(newValue);
    else if ("format".equals(property)) format = new DecimalFormat(newValue.toString());
    else {
      super.apply(property, newValue);
      return;
    }
    JTextField field = (JTextField) getObject();
    String text = format.format(value);
    if (!text.equals(field.getText())) field.setText(text);
  }
}
