/*
 * Stand-in for the EJS library's LauncherApplet (org.colos.ejs.library). It plays the web page's
 * part: the page's parameters come from its command line as name=value pairs, its main creates
 * the model class named first with itself as the applet, and a captured window's content shows
 * in the page's own frame.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

public class LauncherApplet {
  private final Map<String,String> parameters = new HashMap<String,String>();
  private final JFrame page;

  public LauncherApplet(String title, String[] nameValuePairs) {
    for (String pair : nameValuePairs) {
      int equals = pair.indexOf('=');
      parameters.put(pair.substring(0, equals), pair.substring(equals + 1));
    }
    page = new JFrame(title);
    page.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  }

  /** The page's parameter of that name, or null. */
  public String getParameter(String name) { return parameters.get(name); }

  /** Shows the content of the model's named window in the page instead of its own window. */
  public void captureWindow(Model model, String windowName) {
    Component content = model._getView().getComponent(windowName);
    EjsControl.invokeOnEventThread(() -> {
      page.setSize(SwingUtilities.getWindowAncestor(content).getSize());
      page.getContentPane().add(content);
      page.setVisible(true);
    });
  }

  /** Arguments: the model's class name, then the page's parameters as name=value. */
  public static void main(String[] args) throws Exception {
    String[] pairs = new String[args.length - 1];
    System.arraycopy(args, 1, pairs, 0, pairs.length);
    LauncherApplet applet = new LauncherApplet(args[0], pairs);
    Class<?> modelClass = Class.forName(args[0]);
    String[] noArgs = new String[0];
    modelClass.getMethod("_common_initialization", String[].class).invoke(null, (Object) noArgs);
    modelClass.getConstructor(String.class, Frame.class, URL.class, LauncherApplet.class, String[].class, boolean.class)
      .newInstance(null, null, null, applet, noArgs, true);
  }
}
