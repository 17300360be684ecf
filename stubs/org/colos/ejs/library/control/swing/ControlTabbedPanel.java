/*
 * Stand-in for the EJS library's ControlTabbedPanel (org.colos.ejs.library.control.swing): a
 * tabbed pane whose children become its tabs, titled in order from the comma-separated
 * "tabTitles", and the tab "selected" (by index) shown once it exists.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlElement {
  private String[] titles = new String[0];
  private int selected;

  @Override
  protected Object createObject() { return new JTabbedPane(); }

  @Override
  protected void apply(String property, Object value) {
    JTabbedPane tabs = (JTabbedPane) getObject();
    switch (property) {
      case "placement": tabs.setTabPlacement(toConstant(value.toString())); break;
      case "selected":
        selected = toInt(value);
        if (selected < tabs.getTabCount()) tabs.setSelectedIndex(selected);
        break;
      case "tabTitles":
        titles = value.toString().split(",");
        for (int i = 0; i < Math.min(titles.length, tabs.getTabCount()); i++) tabs.setTitleAt(i, titles[i]);
        break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    JTabbedPane tabs = (JTabbedPane) getObject();
    int index = tabs.getTabCount();
    tabs.addTab(index < titles.length ? titles[index] : "", (Component) child.getObject());
    if (index == selected) tabs.setSelectedIndex(index);
  }
}
