/*
 * Plain stand-in for the lab's Arduino board (es.uhu.ejs.hardware.arduino). It opens no
 * connection: it keeps the board's pins in memory and plays the filter wheel. Each low-to-high
 * edge on pin 6 moves the wheel one step, back while pin 2 is high and forward while it is low;
 * the home switch on pin 8 reads high while the wheel stands at step 0, where it starts. Analog
 * pin 0 reads the voltage listed for the wheel's step in the file named by the system property
 * "arduino.voltages" (lines step=volts; a step not listed reads 0 V). After close, writes are
 * ignored and reads give 0 and false.
 */
package es.uhu.ejs.hardware.arduino;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class ArduinoAdapter {
  private final boolean[] pins = new boolean[14];
  private final Properties voltages = new Properties();
  private int step;
  private boolean closed;

  public ArduinoAdapter(Object model, String ip, String port) {
    String file = System.getProperty("arduino.voltages");
    if (file == null) return;
    try (Reader reader = new FileReader(file)) { voltages.load(reader); }
    catch (IOException exc) { System.err.println("Arduino stand-in: cannot read " + file + ": " + exc); }
  }

  public void connect() { closed = false; }

  public void close() { closed = true; }

  public void setDigitalMode(int pin, int mode) { }

  public void writeDigital(int pin, boolean value) {
    if (closed) return;
    if (pin == 6 && value && !pins[6]) step += pins[2] ? -1 : 1;
    pins[pin] = value;
  }

  public boolean readDigital(int pin) {
    if (closed) return false;
    return pin == 8 ? step == 0 : pins[pin];
  }

  public double readAnalogVoltage(int pin) {
    if (closed || pin != 0) return 0;
    return Double.parseDouble(voltages.getProperty(Integer.toString(step), "0"));
  }
}
