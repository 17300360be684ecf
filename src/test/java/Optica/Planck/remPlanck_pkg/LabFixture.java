package Optica.Planck.remPlanck_pkg;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.opensourcephysics.display.OSPRuntime;

/**
 * Starts the lab as its main does, on the board stand-in, with a voltage file whose readings,
 * times the program's 1.035 correction, lie on the line V = 4e-15 V s * f - 1.58 V.
 */
abstract class LabFixture {
  static final int[] STEPS = { 0, 100, 200, 300, 400, 500, 600, 700 };
  static final double[] WAVELENGTHS = { 577.0, 379.0, 546.1, 496.0, 435.8, 334.1, 404.7, 365.2 };
  private final List<remPlanck> models = new ArrayList<remPlanck>();
  remPlanck model;
  remPlanckView view;

  static {
    // Closing a window must not end the test run.
    OSPRuntime.setLauncherMode(true);
    try {
      File file = File.createTempFile("voltages", ".properties");
      file.deleteOnExit();
      StringBuilder lines = new StringBuilder();
      for (int i = 0; i < STEPS.length; i++) lines.append(STEPS[i]).append('=').append(lineVoltage(WAVELENGTHS[i]) / 1.035).append('\n');
      Files.writeString(file.toPath(), lines);
      System.setProperty("arduino.voltages", file.getPath());
    }
    catch (IOException exc) { throw new IllegalStateException(exc); }
  }

  static double lineVoltage(double wavelengthNm) { return 4e-15 * 2.99792458E8 / (wavelengthNm * 1E-9) - 1.58; }

  remPlanck start(String... args) {
    remPlanck._common_initialization(args);
    return track(new remPlanck(args));
  }

  remPlanck track(remPlanck started) {
    models.add(started);
    model = started;
    view = started._view;
    return started;
  }

  @After
  public void closeLab() {
    for (remPlanck started : models) started._simulation.setEnded();
    runOnEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  static void runOnEdt(Runnable action) { onEdt(() -> { action.run(); return null; }); }

  static <T> T onEdt(Callable<T> action) {
    List<T> result = new ArrayList<T>();
    try { SwingUtilities.invokeAndWait(() -> { try { result.add(action.call()); } catch (Exception exc) { throw new RuntimeException(exc); } }); }
    catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof Error) throw (Error) exc.getCause();
      throw (RuntimeException) exc.getCause();
    }
    catch (InterruptedException exc) { throw new IllegalStateException(exc); }
    return result.get(0);
  }

  static void click(AbstractButton button) { runOnEdt(button::doClick); }

  /** Steps the model a whole averaging window at once, as the run loop would over six seconds. */
  void fillAverage() {
    runOnEdt(() -> {
      for (int i = 0; i < model.Nard; i++) model._stepModel();
      view.update();
    });
  }

  /** Selects a filter with its radio button, lets the average fill, then takes a measure. */
  void measure(AbstractButton filterButton) {
    click(filterButton);
    fillAverage();
    click(view.measureAcqButton);
  }

  static String consoleOf(Runnable action) {
    PrintStream console = System.out;
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    System.setOut(new PrintStream(captured, true));
    try { action.run(); }
    finally { System.setOut(console); }
    return captured.toString();
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
  }
}
