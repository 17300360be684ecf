/*
 * Drives the lab end to end through the controls a user touches. Each test starts a lab through
 * LabFixture, clicks buttons or menu items on the Swing event thread and lets the model step. It
 * then checks model fields, the pins of the in-memory ArduinoAdapter and the widgets against each
 * other. Expected voltages and fit results come from lineVoltage, because each wheel step in the
 * voltage file maps to one wavelength on V = 4e-15 f - 1.58. Values that must agree are read
 * inside one onEdt call, so the run loop cannot step between the reads.
 */
package Optica.Planck.remPlanck_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** One test a job of shared/JOBS.md, run as a user runs it. */
public class JobsTest extends LabFixture {

  @Test
  public void startOpensTheWindowHomesTheWheelAndAveragesTheVoltage() throws Exception {
    // The look and feel is checked and then reset to Metal in finally, so the second start below
    // and later tests do not run under Nimbus. closeLab ends this first lab before the second one
    // starts.
    start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
    try { assertEquals("Nimbus", UIManager.getLookAndFeel().getName()); }
    finally {
      closeLab();
      UIManager.setLookAndFeel(new MetalLookAndFeel());
    }
    start();
    JFrame window = (JFrame) view.ventana;
    assertTrue(window.isShowing());
    assertEquals("ventana", window.getTitle());
    assertEquals(850, window.getWidth());
    assertEquals(652, window.getHeight());
    assertEquals("Save Files", window.getJMenuBar().getMenu(0).getText());
    assertEquals("Language", window.getJMenuBar().getMenu(1).getText());
    assertEquals("Control & Data acquisition", view.divider.getTitleAt(0));
    assertEquals("Graph", view.divider.getTitleAt(1));
    assertEquals("Data", view.divider.getTitleAt(2));
    // Pin 8 reads high only while the wheel stands at step 0, so this shows that starting the lab
    // both connected the board and homed the wheel.
    assertTrue(onEdt(() -> model.connected && model.arduino.readDigital(8)));
    // waitFor polls every 50 ms for at most 5 s and never fails by itself; the assertions after it
    // decide the result.
    waitFor(() -> onEdt(() -> model.instantVoltage) > 0);
    double first = onEdt(() -> model.instantVoltage);
    waitFor(() -> onEdt(() -> model.instantVoltage) > first);
    assertTrue(onEdt(() -> model.instantVoltage) > first);
    // A full window of readings would average to exactly lineVoltage(577.0), about 0.498 V.
    // Staying below that value shows the average is still filling up from zero.
    assertTrue(onEdt(() -> model.instantVoltage) < lineVoltage(577.0));
    // Both strings are built in one event-thread task, so the run loop cannot change the voltage
    // between formatting it and reading the display.
    String[] shown = onEdt(() -> new String[] { new DecimalFormat("    V = 0.000 V").format(model.instantVoltage), view.voltageAcqDisplay.getText() });
    assertEquals(shown[0], shown[1]);
  }

  @Test
  public void selectingAFilterTurnsTheWheelAndMovesTheArrow() {
    start();
    click(view.filter650Button);
    click(view.filter577Button);
    // The button named 577 moves the wheel to step 200, which the voltage file lists for 546.1 nm.
    // So nu is c / 546.1e-9, about 5.49e14 Hz, and pin 0 reads that line's voltage before the
    // 1.035 correction.
    assertEquals(200, model.pasosAnt);
    assertEquals(546.1, model.lambdan, 0);
    assertEquals(2.99792458E8 / 546.1E-9, model.nu, 1);
    assertEquals(lineVoltage(546.1) / 1.035, model.arduino.readAnalogVoltage(0), 1e-9);
    AbstractButton[] buttons = { view.filter650Button, view.filter577Button, view.filter546Button, view.filter436Button,
      view.filter405Button, view.filter313Button, view.filter365Button, view.filter334Button };
    // Exactly one of the eight radio buttons, the one clicked last, must remain selected.
    for (AbstractButton button : buttons) assertEquals(button == view.filter577Button, button.isSelected());
    assertEquals(546.1, view.flecha.y, 0);
    assertEquals(Color.BLACK, view.measureAcqDisplay1.getForeground());
    // filter650Button brings the wheel back to step 0, whose reading is the 577.0 nm line again.
    click(view.filter650Button);
    assertEquals(lineVoltage(577.0) / 1.035, model.arduino.readAnalogVoltage(0), 1e-9);
  }

  @Test
  public void resetVoltageHoldsPin7HighForTwoSecondsThenRestartsTheAverage() throws Exception {
    start();
    fillAverage();
    // The watcher runs off the event thread, which doClick keeps busy. It samples pin 7 every 50
    // ms for up to 30 tries and stops as soon as it sees the pin high.
    AtomicBoolean pinSeenHigh = new AtomicBoolean();
    Thread watcher = new Thread(() -> {
      for (int i = 0; i < 30 && !pinSeenHigh.get(); i++) {
        pinSeenHigh.set(model.arduino.readDigital(7));
        try { Thread.sleep(50); } catch (InterruptedException exc) { return; }
      }
    });
    watcher.start();
    long begin = System.currentTimeMillis();
    // The click and the reads share one event-thread task, so the run loop cannot refill the
    // average before media, both ends of the ring and pin 7 are read.
    double[] after = onEdt(() -> {
      view.resetCtrlButton.doClick();
      return new double[] { model.media, model.v[0], model.v[model.Nard - 1], model.arduino.readDigital(7) ? 1 : 0 };
    });
    watcher.join();
    // The click blocks the event thread for the whole two-second hold.
    assertTrue(System.currentTimeMillis() - begin >= 2000);
    assertTrue(pinSeenHigh.get());
    assertArrayEquals(new double[] { 0, 0, 0, 0 }, after, 0);
  }

  @Test
  public void takingMeasuresRecordsThemInFrequencyOrderOnTheGraphAndTable() {
    start();
    // The wheel starts home, at the 577.0 nm filter.
    fillAverage();
    // This first measure is taken at 577.0 nm. The button named 546 then brings the 496.0 nm line,
    // and the one named 577 brings the 546.1 nm line.
    click(view.measureAcqButton);
    measure(view.filter546Button);
    measure(view.filter577Button);
    assertEquals(3, model.numMeasur);
    assertEquals(546.1, model.wavelengthNmData, 0);
    // Frequency is kept in THz, rounded to three decimals: 2.99792458e8 / 546.1e-9 is about 548.97
    // THz.
    assertEquals(Math.round(2.99792458E8 / (546.1 * 1E-9) * 1E-12 * 1000) / 1000.0, model.frequencyThzData, 0);
    assertEquals(Math.round(lineVoltage(546.1) * 1000) / 1000.0, model.voltageData, 0);
    assertEquals(Color.BLUE, view.measureAcqDisplay2.getForeground());
    // The arrays are ordered by rising frequency, so the longest wavelength comes first whatever
    // order the measures were taken in.
    double[] wavelengths = { 577, 546.1, 496 };
    for (int i = 0; i < 3; i++) {
      assertEquals(2.99792458E8 / (wavelengths[i] * 1E-9), model.frequencyArray[i], 1);
      assertEquals(lineVoltage(wavelengths[i]), model.voltageArray[i], 0.0006);
    }
    // The graph point added last is the latest measure, not the one with the highest frequency.
    assertEquals(3, view.directExpGraph.getPoints().size());
    assertArrayEquals(new double[] { model.frequencyThzData, model.voltageData }, view.directExpGraph.getPoints().get(2), 0);
    // The row of zeros shown before any measure went with the first measure of the series.
    assertEquals(3, view.dataTable.getTable().getRowCount());
    // Table rows keep the order of measuring: row 0 is measure 1 at 577.0 nm and row 2 is measure
    // 3 at 546.1 nm.
    assertEquals(1, view.dataTable.getTable().getValueAt(0, 0));
    assertEquals(577.0, view.dataTable.getTable().getValueAt(0, 1));
    assertEquals(3, view.dataTable.getTable().getValueAt(2, 0));
    assertEquals(546.1, view.dataTable.getTable().getValueAt(2, 1));
  }

  @Test
  public void fittingGivesTheLineAndPlancksConstant() {
    start();
    measure(view.filter650Button);
    measure(view.filter577Button);
    // Two measures are too few to fit; the fit button becomes enabled only once enough measures
    // are taken.
    assertFalse(view.buttonMainGrph.isEnabled());
    measure(view.filter436Button);
    measure(view.filter334Button);
    assertTrue(view.buttonMainGrph.isEnabled());
    click(view.buttonMainGrph);
    // All four readings lie on V = 4e-15 f - 1.58, so the fit gives slope 4e-15 V s, intercept
    // -1.58 V and work function 1.58 V. h is e times the slope: 1.602e-19 * 4e-15 = 6.408e-34 J s.
    assertEquals(4, model.N);
    assertEquals(4e-15, model.slope_m, 4e-18);
    assertEquals(-1.58, model.intercept_c, 0.003);
    assertEquals(1.58, model.workFunction, 0.003);
    assertEquals(model.hExp, 1.602E-19 * 4e-15, 0.01E-34);
    assertTrue(model.hError > 0 && model.hError < 0.01E-34);
    assertEquals(new DecimalFormat(model.slopeFormat).format(model.slope_m * 1E15), view.m_fitGrphDisplay.getText());
    // The slope is shown in units of e-15, so 4e-15 reads as 4 followed by zeros.
    assertTrue(view.m_fitGrphDisplay.getText().matches("4\\.0+ e-15"));
    assertEquals(new DecimalFormat(model.hFormat).format(model.hError * 1E34), view.hErrorGrphDisplay.getText());
    InteractiveTrace line = view.fitCurve;
    // The fit line is drawn as a visible two-point trace whose second point is the far end of
    // xLine and yLine.
    assertTrue(line.visible);
    assertEquals(2, line.getPoints().size());
    assertArrayEquals(new double[] { model.xLine[1], model.yLine[1] }, line.getPoints().get(1), 0);
  }

  @Test
  public void theLanguageMenuSwitchesEveryTextWhateverTheMachineLocale() {
    Locale machine = Locale.getDefault();
    try {
      // The machine locale is set to Spanish first, so switching to English proves that the menu,
      // not the default locale, sets the texts. The finally block restores the locale for later
      // tests.
      Locale.setDefault(new Locale("es"));
      start();
      click(view.Español);
      assertEquals("Gráfica: Determinación experimental de la constante de Planck", view.mainGraph.title);
      assertEquals("TOMAR MEDIDA", view.measureAcqButton.getText());
      assertEquals("Gráfica", view.divider.getTitleAt(1));
      assertEquals("Idioma", view.Language.getText());
      click(view.English);
      assertEquals("Graph: Experimental Determination of the Planck's Constant", view.mainGraph.title);
      assertEquals("TAKE MEASURE", view.measureAcqButton.getText());
      assertEquals("Graph", view.divider.getTitleAt(1));
    }
    finally { Locale.setDefault(machine); }
  }

  @Test
  public void saveGraphWritesAnImageOfTheGraph() throws Exception {
    // Any file left by an earlier run is removed first, so the image read back is the one this
    // click wrote.
    File saved = new File("DiffSim_graph");
    saved.delete();
    start();
    click(view.SaveGraph);
    try {
      BufferedImage image = ImageIO.read(saved);
      assertEquals(view.mainGraph.getWidth(), image.getWidth());
      assertEquals(view.mainGraph.getHeight(), image.getHeight());
    }
    finally { saved.delete(); }
  }

  @Test
  public void disconnectClosesTheBoard() {
    start();
    // Remote disconnects the board. After a full averaging window, pin 0 reads 0 V even though
    // step 0 lists a nonzero voltage, and the display shows zero.
    click(view.Remote);
    fillAverage();
    assertEquals(0, model.arduino.readAnalogVoltage(0), 0);
    assertEquals("    V = 0.000 V", view.voltageAcqDisplay.getText());
  }

  @Test
  public void closingTheWindowEndsTheSimulationAndClosesTheBoard() {
    start();
    // Closing goes through the window's own WINDOW_CLOSING handling, run on the event thread.
    runOnEdt(() -> view.ventana.dispatchEvent(new WindowEvent((JFrame) view.ventana, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model._simulation.isPlaying());
    assertNull(model.v);
    // At the home step pin 8 would read high, so false here shows the board is closed.
    assertFalse(model.arduino.readDigital(8));
    assertFalse(view.ventana.isDisplayable());
  }

  @Test
  public void theWebcamShowsWhileConnected() {
    start();
    assertTrue(view.basicWebCam.visible);
    assertEquals("http://localhost:8081/axis-cgi/mjpg/video.cgi", view.basicWebCam.url);
    runOnEdt(() -> {
      model.connected = false;
      view.update();
    });
    assertFalse(view.basicWebCam.visible);
  }

  @Test
  public void getModelPaneHandsTheWindowContentToAnotherFrame() {
    JFrame host = onEdt(() -> new JFrame("host"));
    // This model is made without start, so closeLab never ends it. Closing its window at the end,
    // which the earlier closing test shows ends the simulation, stops it instead.
    JComponent pane = remPlanck.getModelPane(new String[0], host);
    JFrame ventana = null;
    // The pane is the root pane of a hidden frame titled ventana, found among all frames by
    // identity.
    for (Frame frame : Frame.getFrames()) if (frame instanceof JFrame && ((JFrame) frame).getRootPane() == pane) ventana = (JFrame) frame;
    assertEquals("ventana", ventana.getTitle());
    assertFalse(ventana.isVisible());
    assertEquals("Save Files", ((JRootPane) pane).getJMenuBar().getMenu(0).getText());
    runOnEdt(() -> {
      // Moving the pane into the host frame shows it there while its own frame stays hidden.
      host.add(pane);
      host.setSize(850, 652);
      host.setVisible(true);
    });
    assertTrue(pane.isShowing());
    JFrame embedded = ventana;
    runOnEdt(() -> embedded.dispatchEvent(new WindowEvent(embedded, WindowEvent.WINDOW_CLOSING)));
  }

  @Test
  public void anAppletShowsTheLabInItsPageInItsLanguageAndConnectsToMoodle() {
    // The page gets locale=es first and then the six Moodle parameters, so index 6 holds the
    // username pair that is replaced below.
    String[] moodle = { "moodle_upload_file=f.txt", "ejsapp_id=7", "user_id=42", "context_id=3", "language=es", "username=ana" };
    String[] page = new String[moodle.length + 1];
    page[0] = "locale=es";
    System.arraycopy(moodle, 0, page, 1, moodle.length);
    // track makes this applet-started model the one whose view is checked and ended after the
    // test.
    String console = consoleOf(() -> track(new remPlanck(null, null, null, new LauncherApplet("page", page), new String[0], true)));
    assertTrue(console.contains("Moodle stand-in: would upload f.txt for user ana (id 42, language es) in context 3"));
    assertEquals("TOMAR MEDIDA", view.measureAcqButton.getText());
    assertFalse(view.ventana.isVisible());
    assertTrue(view.measureAcqButton.isShowing());
    // The content is shown in the applet page's frame, not in the model's own window.
    assertTrue(SwingUtilities.getWindowAncestor(view.measureAcqButton) != view.ventana);
    String[] withoutUser = page.clone();
    // Renaming the username parameter removes it, and the test then expects no Moodle message.
    withoutUser[6] = "nobody=ana";
    console = consoleOf(() -> track(new remPlanck(null, null, null, new LauncherApplet("page", withoutUser), new String[0], true)));
    assertFalse(console.contains("Moodle"));
  }

  @Test
  public void pagesCanBeTurnedOffAndAnUnknownTitleWarns() {
    start();
    // The five page switches run between reset and initialize, so disabled pages skip both
    // initialization and the step.
    String console = consoleOf(() -> runOnEdt(() -> {
      model._resetModel();
      model._setPageEnabled("Init Sarlab", false);
      model._setPageEnabled("Init Register", false);
      model._setPageEnabled("Init Arduino", false);
      model._setPageEnabled("Arduino Communication", false);
      model._setPageEnabled("Init Planck", false);
      model._initializeModel();
      model._stepModel();
    }));
    // Only the last title is unknown, so exactly one warning line is expected.
    assertEquals("_setPageEnabled() warning. Page not found: Init Planck", console.trim());
    // With these pages off, the test expects the model to stay disconnected, hold no frequency
    // register and count no readings.
    assertFalse(model.connected);
    assertNull(model.frequencyReg);
    assertEquals(0, model.numM);
  }

  @Test
  public void htmlPagesFallBackToTheDefaultLocale() {
    remPlanck._addHtmlPageInfo("intro", "default", "intro.html", "Intro");
    remPlanck._addHtmlPageInfo("intro", "es", "intro_es.html", "Introducción");
    remPlanck._addHtmlPageInfo("unknownOnly", "xx", "intro_xx.html", "Intro");
    // An exact locale entry is returned as is, while an unregistered locale falls back to the
    // default entry.
    HtmlPageInfo spanish = remPlanck._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("es"));
    assertSame(LocaleItem.getLocaleItem("es"), spanish.getLocaleItem());
    HtmlPageInfo english = remPlanck._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("en"));
    assertTrue(english.getLocaleItem().isDefaultItem());
    // A page registered only for xx has no default entry, so even the default locale finds
    // nothing.
    assertNull(remPlanck._getHtmlPageClassInfo("unknownOnly", LocaleItem.getLocaleItem("default")));
    assertNull(remPlanck._getHtmlPageClassInfo("missing", LocaleItem.getLocaleItem("es")));
    assertNotNull(LocaleItem.getLocaleItem("default"));
  }
}
