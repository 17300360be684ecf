/*
 * Stand-in for Open Source Physics' DataPanel (org.opensourcephysics.display): a scrolling table of
 * numeric rows, with an optional row-number column headed by the first column name, numbers shown
 * with one DecimalFormat pattern, and at most maxPoints rows (the newest).
 */
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class DataPanel extends JPanel {
  private final List<double[]> rows = new ArrayList<double[]>();
  private final DefaultTableModel model = new DefaultTableModel();
  private final JTable table = new JTable(model);
  private String[] columnNames = new String[0];
  private boolean rowNumberVisible;
  private int maxPoints = Integer.MAX_VALUE;
  private DecimalFormat format = new DecimalFormat("0.000");

  public DataPanel() {
    super(new BorderLayout());
    table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
      @Override
      protected void setValue(Object value) { super.setValue(value instanceof Double ? format.format(value) : value); }
    });
    add(new JScrollPane(table), BorderLayout.CENTER);
  }

  public JTable getTable() { return table; }

  public void setColumnNames(String[] names) { columnNames = names; refreshTable(); }

  public void setRowNumberVisible(boolean visible) { rowNumberVisible = visible; refreshTable(); }

  public void setColumnFormat(String pattern) { format = new DecimalFormat(pattern); table.repaint(); }

  public void setMaxPoints(int max) { maxPoints = max; }

  public void appendRow(double[] row) {
    rows.add(row);
    while (rows.size() > maxPoints) rows.remove(0);
    refreshTable();
  }

  public void clearData() { rows.clear(); refreshTable(); }

  private void refreshTable() {
    int first = rowNumberVisible ? 1 : 0;
    int columns = rows.isEmpty() ? columnNames.length : rows.get(0).length + first;
    Object[] header = new Object[columns];
    Object[][] data = new Object[rows.size()][columns];
    for (int c = 0; c < columns; c++) header[c] = c < columnNames.length ? columnNames[c] : "";
    for (int r = 0; r < rows.size(); r++) {
      if (rowNumberVisible) data[r][0] = r + 1;
      for (int c = first; c < columns; c++) data[r][c] = rows.get(r)[c - first];
    }
    model.setDataVector(data, header);
  }
}
