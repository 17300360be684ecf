/*
 * Stand-in for the EJS library's ControlFrame (org.colos.ejs.library.control.swing): a window with
 * a title, a location on the default screen, a size, a menu bar and a content pane. With "exit"
 * true, closing it frees the model's memory and ends the program (outside launcher mode).
 */
package org.colos.ejs.library.control.swing;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  @Override
  protected Object createObject() { return new JFrame(); }

  @Override
  protected void apply(String property, Object value) {
    JFrame frame = (JFrame) getObject();
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(toDimension(value.toString())); break;
      case "location":
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        Rectangle bounds = screens[screen >= 0 && screen < screens.length ? screen : 0].getDefaultConfiguration().getBounds();
        String[] xy = value.toString().split(",");
        frame.setLocation(bounds.x + Integer.parseInt(xy[0]), bounds.y + Integer.parseInt(xy[1]));
        break;
      case "exit":
        if (!toBoolean(value)) break;
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
          @Override
          public void windowClosing(WindowEvent event) {
            group.getSimulation().getModel()._freeMemory();
            frame.dispose();
            if (!OSPRuntime.isLauncherMode()) System.exit(0);
          }
        });
        break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof JMenuBar) ((JFrame) getObject()).setJMenuBar((JMenuBar) child.getObject());
    else super.addChild(child);
  }
}
