/*
 * Checks the model's rules one at a time on a started lab whose run loop has been ended, calling
 * model methods from the test thread and reading the fields back. FREQUENCIES and VOLTAGES scatter
 * slightly around V = 4e-15 f - 1.58, so the fit, its errors and the formats it picks have exact
 * expected values. The ring average, the wheel motion and filter selection are checked against the
 * voltage file set up by LabFixture.
 */
package Optica.Planck.remPlanck_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The rules the jobs rest on, on a started lab whose run loop is stopped. */
public class RulesTest extends LabFixture {
  /**
   * The voltage residuals from the line are -0.02, +0.03, 0 and -0.01 V. Least squares on these
   * points gives slope 2e14 / 5e28 = 4e-15 and intercept 1.02 - 4e-15 * 6.5e14 = -1.58.
   */
  private static final double[] FREQUENCIES = { 5e14, 6e14, 7e14, 8e14 };
  private static final double[] VOLTAGES = { 0.40, 0.85, 1.22, 1.61 };

  @Before
  public void startStopped() {
    start();
    // Ending the run loop keeps it from stepping the model while the tests call methods directly.
    model._simulation.setEnded();
  }

  private void recordMeasures() {
    System.arraycopy(FREQUENCIES, 0, model.frequencyArray, 0, 4);
    System.arraycopy(VOLTAGES, 0, model.voltageArray, 0, 4);
    model.numMeasur = 4;
  }

  @Test
  public void orderArraysInsertsTheNewMeasureKeepingVoltagesPaired() {
    // The first numMeasur entries are already sorted, and the entry just after them is the new
    // measure. Here 2 is inserted between 1 and 3, its voltage 20 moves with it, and the spare
    // last slot is left alone.
    model.frequencyArray = new double[] { 1, 3, 5, 2, 0 };
    model.voltageArray = new double[] { 10, 30, 50, 20, 0 };
    model.numMeasur = 3;
    model.orderArrays();
    assertArrayEquals(new double[] { 1, 2, 3, 5, 0 }, model.frequencyArray, 0);
    assertArrayEquals(new double[] { 10, 20, 30, 50, 0 }, model.voltageArray, 0);
    // A new measure larger than all the others stays at the end.
    model.numMeasur = 4;
    model.frequencyArray[4] = 9;
    model.voltageArray[4] = 90;
    model.orderArrays();
    assertArrayEquals(new double[] { 1, 2, 3, 5, 9 }, model.frequencyArray, 0);
  }

  @Test
  public void linRegGivesSlopeInterceptTheirErrorsAndDecimals() {
    model.N = 4;
    double[] fit = model.linReg(FREQUENCIES, VOLTAGES);
    assertEquals(0.9991261467652558, fit[0], 1e-12);
    // Slope and intercept errors of about 1.18e-16 and 0.078 give one and two decimals, the counts
    // held in fit[3] and fit[6].
    assertEquals(4e-15, fit[1], 1e-27);
    assertEquals(1.1832159566199188e-16, fit[2], 1e-27);
    assertEquals(1, fit[3], 0);
    assertEquals(-1.58, fit[4], 1e-12);
    assertEquals(0.0780384520605064, fit[5], 1e-12);
    assertEquals(2, fit[6], 0);
  }

  @Test
  public void fitCurveRoundsHToTheDecimalsOfItsErrorAndDrawsTheLine() {
    recordMeasures();
    model.fitCurve();
    // hError is 1.602e-19 * 1.18e-16, about 0.19e-34, rounded to one decimal. hExp is 6.408e-34,
    // rounded the same way to 6.4e-34.
    assertEquals(0.2E-34, model.hError, 1e-48);
    assertEquals(6.4E-34, model.hExp, 1e-48);
    assertEquals("0.0 e-34", model.hFormat);
    assertEquals("0.0 e-15", model.slopeFormat);
    assertEquals("0.00", model.interceptFormat);
    assertEquals(1.58, model.workFunction, 1e-12);
    // The threshold is 1.58 / 4e-15 = 395 THz, and theorExpComp is 6.62606957e-34 minus 6.4e-34.
    assertEquals(395, model.thresholdFreq, 1e-9);
    assertEquals(2.99792458E8 / 395E3, model.thresholdWav, 1e-9);
    assertEquals(0.22606957E-34, model.theorExpComp, 1e-46);
    // The line reaches 30 THz beyond the lowest and highest measured frequencies, 500 and 800 THz.
    assertArrayEquals(new double[] { 470, 830 }, model.xLine, 1e-9);
    assertArrayEquals(new double[] { 4e-15 * 470E12 - 1.58, 4e-15 * 830E12 - 1.58 }, model.yLine, 1e-9);
    assertTrue(model.showFit);
  }

  @Test
  public void fitCurveDoesNothingUnderThreeMeasures() {
    recordMeasures();
    // Two measures are below the three the fit needs, so the slope and its format keep their
    // starting values.
    model.numMeasur = 2;
    model.fitCurve();
    assertFalse(model.showFit);
    assertEquals(0, model.slope_m, 0);
    assertEquals("0.0000 e-15", model.slopeFormat);
  }

  @Test
  public void significantDigitsAndFormats() {
    // The count of decimals follows the first nonzero digit, and zero gives the maximum passed in,
    // 4. Formats asked for beyond four decimals, or for a negative count, come back empty.
    assertEquals(0, model.significantDigits(3.2, 4));
    assertEquals(1, model.significantDigits(0.4005, 4));
    assertEquals(2, model.significantDigits(0.05, 4));
    assertEquals(4, model.significantDigits(0, 4));
    assertEquals("0", model.displayFormat(0));
    assertEquals("0.0000", model.displayFormat(4));
    assertEquals("", model.displayFormat(5));
    assertEquals("0.00 e-15", model.mScientificFormat(2));
    assertEquals("", model.mScientificFormat(-1));
    assertEquals("0.000 e-34", model.hScientificFormat(3));
    assertEquals("", model.hScientificFormat(5));
  }

  @Test
  public void evolutionAveragesTheLastReadingsInARing() {
    // reading is the corrected voltage at the home step. The ring has 120 slots, so 30 readings
    // average to 30 * reading / 120.
    double reading = 1.035 * model.arduino.readAnalogVoltage(0);
    for (int i = 0; i < 30; i++) model._evolution1();
    assertEquals(30 * reading / 120, model.media, 1e-12);
    assertEquals(model.media, model.instantVoltage, 0);
    for (int i = 30; i < 119; i++) model._evolution1();
    assertEquals(119, model.numM);
    // The 120th reading wraps numM back to 0 and fills the ring, so the average equals a single
    // reading.
    model._evolution1();
    assertEquals(0, model.numM);
    assertEquals(reading, model.media, 1e-12);
  }

  @Test
  public void moveSendsOnePulsePerStepInEitherDirection() {
    // From step 0, 600 pulses with pin 2 low reach step 600, the 404.7 nm entry, and moving clears
    // that ring slot. Going to 100 then sends 500 pulses back with pin 2 high, ending at the 379.0
    // nm entry.
    model.v[5] = 1;
    model.pasos = 600;
    model.move();
    assertFalse(model.arduino.readDigital(2));
    assertEquals(lineVoltage(404.7) / 1.035, model.arduino.readAnalogVoltage(0), 1e-9);
    assertEquals(0, model.v[5], 0);
    model.pasos = 100;
    model.move();
    assertTrue(model.arduino.readDigital(2));
    assertEquals(lineVoltage(379.0) / 1.035, model.arduino.readAnalogVoltage(0), 1e-9);
    assertEquals(100, model.pasosAnt);
  }

  @Test
  public void selectFilterWithAnUnknownValueKeepsTheFlagsButRecomputesTheFrequency() {
    model.chosenFilter = 999;
    model.lambdan = 500;
    model.acqDisplaysColor = java.awt.Color.BLUE;
    // This runs on the event thread because it moves the arrow in the view. The value 999 matches
    // no filter, so the flags and the wheel step stay as they were, while lambda becomes 500 nm
    // and nu about 6.0e14 Hz.
    runOnEdt(model::select_filter);
    assertTrue(model.filter577);
    assertFalse(model.filter546);
    assertEquals(0, model.pasosAnt);
    assertEquals(5E-7, model.lambda, 1e-20);
    assertEquals(2.99792458E8 / 5E-7, model.nu, 1);
    assertEquals(java.awt.Color.BLACK, model.acqDisplaysColor);
    assertEquals(500, view.flecha.y, 0);
  }
}
