/*
 * Stand-in for the EJS library's ControlWindow (org.colos.ejs.library.control.swing): the base of
 * a view's windows. While windows are kept hidden (as a model builds its simulation and view) a
 * window that should show waits, and shows once they are released. A window whose content is
 * handed out to be embedded elsewhere, or that the view was made for embedding, never shows.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Window;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Set<ControlWindow> waiting = new LinkedHashSet<ControlWindow>();
  private boolean visible;
  private boolean captured;

  public static void setKeepHidden(boolean keep) {
    EjsControl.invokeOnEventThread(() -> {
      keepHidden = keep;
      if (keep) return;
      for (ControlWindow window : waiting) window.show();
      waiting.clear();
    });
  }

  @Override
  protected void apply(String property, Object value) {
    if (!"visible".equals(property)) super.apply(property, value);
    else {
      visible = toBoolean(value);
      if (keepHidden) waiting.add(this);
      else show();
    }
  }

  private void show() {
    ((Window) getObject()).setVisible(visible && !captured && !name.equals(group.getReference()));
  }

  /** The window's content, menu bar included, to embed elsewhere; the window itself stays hidden. */
  @Override
  protected Component getComponent() {
    captured = true;
    EjsControl.invokeOnEventThread(this::show);
    return ((RootPaneContainer) getObject()).getRootPane();
  }
}
