/*
 * Stand-in for the EJS library's ControlElement (org.colos.ejs.library.control): one element of a
 * view, configured by property strings. "\"...\"" is literal text, "%...%" binds the property to
 * a model variable or to a call on a target, a bare name that is a model variable binds the
 * property to it, and anything else is a literal (numbers, booleans, colours, fonts, layouts).
 * Bound properties follow the model on every update of the view.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.RootPaneContainer;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.text.JTextComponent;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlElement {
  protected EjsControl group;
  protected String name;
  private Object object;
  private String position;
  private String action;
  private String secondAction;
  private final Map<String,String> bindings = new LinkedHashMap<String,String>();

  /** The Swing component or drawable element that this element shows. */
  protected abstract Object createObject();

  void init(EjsControl _group, String _name) {
    group = _group;
    name = _name;
    object = createObject();
    if (object instanceof AbstractButton) ((AbstractButton) object).addActionListener(event -> userAction());
  }

  public Object getObject() { return object; }

  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    boolean quoted = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
    if (!quoted && value.length() > 1 && value.startsWith("%") && value.endsWith("%")) bind(property, value.substring(1, value.length() - 1));
    else if (!quoted && group.isVariable(value)) bind(property, value);
    else {
      String literal = quoted ? value.substring(1, value.length() - 1) : value;
      switch (property) {
        case "parent": group.getElement(literal).addChild(this); break;
        case "position": position = literal; break;
        case "action": action = literal; break;
        case "_ejs_SecondAction_": secondAction = literal; break;
        default: apply(property, literal);
      }
    }
    return this;
  }

  private void bind(String property, String expression) {
    bindings.put(property, expression);
    Object value = group.evaluate(expression);
    if (value != null) apply(property, value);
  }

  void refresh() {
    for (Map.Entry<String,String> binding : bindings.entrySet()) {
      Object value = group.evaluate(binding.getValue());
      if (value != null) apply(binding.getKey(), value);
    }
    updated();
  }

  /** Called after each refresh of the bound properties. */
  protected void updated() { }

  /** Empties the element's data, for traces and tables. */
  protected void clear() { }

  /** The component that the view hands out for this element. */
  protected Component getComponent() { return (Component) object; }

  private void userAction() {
    String variable = bindings.get("variable");
    if (variable != null) group.userChange(variable, ((AbstractButton) object).isSelected());
    if (action != null) group.evaluate(action);
    if (secondAction != null) group.evaluate(secondAction);
  }

  protected void addChild(ControlElement child) {
    if (object instanceof org.opensourcephysics.drawing2d.DrawingPanel2D) {
      ((org.opensourcephysics.drawing2d.DrawingPanel2D) object).addElement((Element) child.getObject());
      return;
    }
    Container container = object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
    Component component = (Component) child.getObject();
    if (!(container.getLayout() instanceof BorderLayout)) container.add(component);
    else if (child.position == null) container.add(component, BorderLayout.CENTER);
    else container.add(component, child.position.substring(0, 1).toUpperCase() + child.position.substring(1).toLowerCase());
  }

  /** Sets a property from a literal string or a bound value; properties an element doesn't show are ignored. */
  protected void apply(String property, Object value) {
    if (object instanceof Element) {
      Element element = (Element) object;
      switch (property) {
        case "x": element.x = toDouble(value); break;
        case "y": element.y = toDouble(value); break;
        case "sizeX": element.sizeX = toDouble(value); break;
        case "sizeY": element.sizeY = toDouble(value); break;
        case "visible": element.visible = toBoolean(value); break;
        case "elementposition": element.position = value.toString(); break;
      }
      return;
    }
    Component component = (Component) object;
    switch (property) {
      case "background":
        component.setBackground(toColor(value));
        if (component instanceof JLabel) ((JLabel) component).setOpaque(true);
        break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(toFont(value.toString())); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "size": ((JComponent) component).setPreferredSize(toDimension(value.toString())); break;
      case "layout": ((Container) component).setLayout(toLayout(value.toString())); break;
      case "borderType":
        ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
        break;
      case "text":
        if (component instanceof JLabel) ((JLabel) component).setText(value.toString());
        else ((AbstractButton) component).setText(value.toString());
        break;
      case "image": ((AbstractButton) component).setIcon(ResourceLoader.getImageIcon(value.toString())); break;
      case "alignment":
        if (component instanceof JLabel) ((JLabel) component).setHorizontalAlignment(toConstant(value.toString()));
        else ((AbstractButton) component).setHorizontalAlignment(toConstant(value.toString()));
        break;
      case "variable":
      case "selected": ((AbstractButton) component).setSelected(toBoolean(value)); break;
      case "editable": ((JTextComponent) component).setEditable(toBoolean(value)); break;
      case "columns": ((JTextField) component).setColumns(toInt(value)); break;
    }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static int toInt(Object value) {
    return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** A Color, a colour name such as BLUE, or "r,g,b[,a]". */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String[] parts = value.toString().split(",");
    if (parts.length == 1) {
      try { return (Color) Color.class.getField(parts[0]).get(null); }
      catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown colour: " + value); }
    }
    int[] rgba = Arrays.stream(parts).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
    return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
  }

  /** A SwingConstants name such as CENTER, LEFT or BOTTOM. */
  protected static int toConstant(String name) {
    try { return SwingConstants.class.getField(name).getInt(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown constant: " + name); }
  }

  /** "Family,STYLE,size", with STYLE PLAIN, BOLD or ITALIC. */
  private static Font toFont(String value) {
    String[] parts = value.split(",");
    int style = "BOLD".equals(parts[1]) ? Font.BOLD : "ITALIC".equals(parts[1]) ? Font.ITALIC : Font.PLAIN;
    return new Font(parts[0], style, Integer.parseInt(parts[2]));
  }

  protected static Dimension toDimension(String value) {
    String[] parts = value.split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** "border", "BORDER:h,v", "GRID:rows,columns,h,v" or "FLOW:alignment,h,v". */
  private static LayoutManager toLayout(String value) {
    String[] kind = value.split(":");
    String[] parts = kind.length > 1 ? kind[1].split(",") : new String[0];
    switch (kind[0].toLowerCase()) {
      case "grid":
        return new GridLayout(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
      case "flow":
        return new FlowLayout(Arrays.asList("left", "center", "right").indexOf(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
      default:
        return parts.length > 1 ? new BorderLayout(Integer.parseInt(parts[0]), Integer.parseInt(parts[1])) : new BorderLayout();
    }
  }
}
