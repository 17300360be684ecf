/*
 * Stand-in for the EJS library's View interface (org.colos.ejs.library): what the model and the
 * simulation ask of a view.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  /** Restores the view's initial properties. */
  void reset();
  /** Copies the model's values into the view and refreshes every bound property. */
  void update();
  /** Empties the view's traces and tables. */
  void clearData();
  /** The Swing component of the named element; a window gives its content, ready to embed. */
  Component getComponent(String name);
}
