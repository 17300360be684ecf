/*
 * Stand-in for the EJS library's EjsControl (org.colos.ejs.library.control), the base of a
 * generated view. It holds the view's copy of each model variable, the named elements built from
 * property strings, and the targets (the model, the simulation) whose methods the property strings
 * call. update() copies the model into the view and refreshes every bound property on the Swing
 * event thread; a user change of a bound control stores the new value and reads it into the model.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.utils.LocaleItem;

public class EjsControl {
  private static int defaultScreen;
  private final Simulation simulation;
  private final String reference;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Set<String> listeners = new HashSet<String>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private boolean updateSimulation = true;

  /** The window named by the reference is meant to be embedded in another program's frame, and never shows by itself. */
  public EjsControl(Simulation _simulation, String _reference, Frame frame) {
    simulation = _simulation;
    reference = _reference;
  }

  /** The screen on which windows are placed, where it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public Simulation getSimulation() { return simulation; }

  public String getReference() { return reference; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Nothing needs preparing before the elements are built. */
  public void initialize() { }

  /** While off, user changes are kept by the view and not read into the model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { }

  public void addElementsMenuEntries() { }

  /** A user change of this variable calls read(name). */
  public void addListener(String name) { listeners.add(name); }

  public void setValue(String name, Object value) { values.put(name, value); }

  public Object getObject(String name) { return values.get(name); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public String getString(String name) { return (String) values.get(name); }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.init(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  public void read() { }

  public void read(String variable) { }

  public void propagateValues() { }

  public void blockVariable(String variable) { }

  /** Restores the view's initial state: its traces and tables are emptied. */
  public void reset() { clearData(); }

  /** Runs the action on the Swing event thread, where all changes to the view's components are made, and waits for it. */
  public static void invokeOnEventThread(Runnable action) {
    if (SwingUtilities.isEventDispatchThread()) action.run();
    else try { SwingUtilities.invokeAndWait(action); }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
    catch (InvocationTargetException exc) { throw new IllegalStateException(exc.getCause()); }
  }

  public void update() {
    propagateValues();
    invokeOnEventThread(this::refresh);
  }

  private void refresh() { for (ControlElement element : elements.values()) element.refresh(); }

  /** Run after a user's action on an element. */
  public void updateAfterModelAction() { update(); }

  public void resetTraces() {
    for (ControlElement element : elements.values()) if (element instanceof ControlTrace) element.clear();
  }

  public void clearData() { for (ControlElement element : elements.values()) element.clear(); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Switches the view's texts to a language code, or to "default". */
  public void setLocale(String code) { simulation.setLocaleItem(LocaleItem.getLocaleItem(code), false); }

  boolean isVariable(String name) { return values.containsKey(name); }

  /** A variable's value, or the result of a call such as "_model._method_for_x()". */
  Object evaluate(String expression) {
    if (!expression.endsWith("()")) return values.get(expression);
    String call = expression.substring(0, expression.length() - 2);
    int dot = call.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(call.substring(0, dot));
    try { return target.getClass().getMethod(call.substring(dot + 1)).invoke(target); }
    catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); return null; }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException(expression, exc); }
  }

  void userChange(String name, Object value) {
    values.put(name, value);
    if (updateSimulation && listeners.contains(name)) read(name);
  }

  /** The view's copy of a variable. */
  public static class Value {
    private final Object object;

    Value(Object _object) { object = _object; }

    public Object getObject() { return object; }
  }
}
