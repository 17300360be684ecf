/*
 * Stand-in for the EJS library's Model (org.colos.ejs.library), written from the calls that the
 * generated model makes: the base class of a simulation's model, with the hooks the simulation
 * drives and the helpers the model's own code calls.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Set;

import javax.imageio.ImageIO;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

public abstract class Model {
  protected static TranslatorResourceUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public abstract HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale);
  public abstract String _getClassEjsModel();
  public abstract Set<String> _getClassEjsResources();
  public abstract String _getClassModelDirectory();
  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _automaticResetSolvers();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _readFromViewAfterUpdate();
  public abstract void _freeMemory();
  public abstract int _getPreferredStepsPerDisplay();

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public Simulation getSimulation() { return _getSimulation(); }

  /** Empties the view's traces and tables. */
  public void _clearView() { _getView().clearData(); }

  /** Writes a PNG image of the named view element to the given file name in the working folder. */
  public void _saveImage(String name, String element) {
    Component component = _getView().getComponent(element);
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    component.paint(image.getGraphics());
    try { ImageIO.write(image, "png", new File(name)); }
    catch (IOException exc) { exc.printStackTrace(); }
  }
}
