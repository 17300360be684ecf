/*
 * Stand-in for the EJS library's Simulation (org.colos.ejs.library), written from the calls that
 * the generated simulation makes: it resets the model and the view, runs the model at the frames
 * per second set, and translates the view's texts for the chosen locale.
 */
package org.colos.ejs.library;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  private static String pathToLibrary;
  protected VideoUtil videoUtil;
  protected MoodleConnection moodle;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs;
  private String[] arguments;
  private int fps = 20;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private volatile Thread thread;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean under) { underEjs = under; }

  public void setCodebase(URL url) { codebase = url; }

  public void processArguments(String[] args) { arguments = args; }

  public void recreateDescriptionPanel() { }

  /** Sets the model; a model started by an applet connects to Moodle here, once. */
  public void setModel(Model _model) {
    model = _model;
    if (model._isApplet()) initMoodle();
  }

  public Model getModel() { return model; }

  public void setView(View _view) { view = _view; }

  public void setFPS(int _fps) { fps = _fps; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** With autoplay, each reset starts the run loop. */
  public void setAutoplay(boolean play) { autoplay = play; }

  public boolean isPlaying() { return thread != null; }

  public boolean isPaused() { return thread == null; }

  /** Stops the run loop for good. */
  public void setEnded() { thread = null; }

  public void reset() {
    EjsControl.invokeOnEventThread(() -> {
      model._resetModel();
      model._initializeModel();
      view.reset();
      view.update();
    });
    if (autoplay && thread == null) play();
  }

  private void play() {
    thread = new Thread(() -> {
      Thread me = Thread.currentThread();
      while (thread == me) {
        try {
          Thread.sleep(1000 / fps);
          SwingUtilities.invokeAndWait(() -> {
            if (thread != me) return;
            for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
            view.update();
          });
        }
        catch (InterruptedException exc) { return; }
        catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
      }
    }, "Simulation");
    thread.setDaemon(true);
    thread.start();
  }

  /** The current locale's text for the key from the model's bundle, else the default given. */
  public String translateString(String key, String defaultValue) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(localeItem, key);
    return text != null ? text : defaultValue;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Applies a locale to the view; an unknown locale (null) keeps the current one. */
  public void setLocaleItem(LocaleItem item, boolean keepDescriptions) {
    if (item != null) localeItem = item;
    EjsControl.invokeOnEventThread(this::setViewLocale);
  }

  /** Sets the view's translated properties; subclasses set theirs and then call this. */
  protected void setViewLocale() { }

  /** The applet that started the model, if any; subclasses connect to Moodle with it. */
  public LauncherApplet initMoodle() { return model._getApplet(); }
}
