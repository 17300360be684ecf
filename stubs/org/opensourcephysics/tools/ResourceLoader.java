/*
 * Stand-in for Open Source Physics' ResourceLoader (org.opensourcephysics.tools): finds a
 * program's resources on the class path under the search paths added, such as "Optica/Planck/".
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<String>();

  public static synchronized void addSearchPath(String path) { searchPaths.add(path); }

  /** The image at a path such as "./figs/a.gif" under the first search path that holds it, or null. */
  public static synchronized ImageIcon getImageIcon(String path) {
    String relative = path.startsWith("./") ? path.substring(2) : path;
    for (String searchPath : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(searchPath + relative);
      if (url != null) return new ImageIcon(url);
    }
    return null;
  }
}
