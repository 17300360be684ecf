/*
 * Stand-in for the EJS library's ControlDataTable (org.colos.ejs.library.control.swing): a table
 * that appends the row given by its "input" on each refresh while active, skipping a row equal to
 * the last one with "norepeat", and keeping at most "maxPoints" rows.
 */
package org.colos.ejs.library.control.swing;

import java.util.Arrays;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DataPanel;

public class ControlDataTable extends ControlElement {
  private double[] input;
  private double[] last;
  private boolean norepeat;
  private boolean active = true;

  @Override
  protected Object createObject() { return new DataPanel(); }

  @Override
  protected void apply(String property, Object value) {
    DataPanel table = (DataPanel) getObject();
    switch (property) {
      case "input": input = (double[]) value; break;
      case "maxPoints": table.setMaxPoints(toInt(value)); break;
      case "active": active = toBoolean(value); break;
      case "norepeat": norepeat = toBoolean(value); break;
      case "showRowNumber": table.setRowNumberVisible(toBoolean(value)); break;
      case "columnNames": table.setColumnNames(value.toString().split(",")); break;
      case "columnFormat": table.setColumnFormat(value.toString()); break;
      case "background": table.getTable().setBackground(toColor(value)); break;
      case "foreground": table.getTable().setForeground(toColor(value)); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void updated() {
    if (!active || input == null || (norepeat && Arrays.equals(input, last))) return;
    last = input.clone();
    ((DataPanel) getObject()).appendRow(last);
  }

  @Override
  protected void clear() {
    ((DataPanel) getObject()).clearData();
    last = null;
  }
}
