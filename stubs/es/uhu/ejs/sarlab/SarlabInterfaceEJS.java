/*
 * Plain stand-in for the SARLAB gateway interface (es.uhu.ejs.sarlab), the server that opens the
 * lab's experience and commands its machines. It never contacts the address it is given:
 * connect() reports on the console the experience it opens.
 */
package es.uhu.ejs.sarlab;

public class SarlabInterfaceEJS {
  private final String experience;

  private SarlabInterfaceEJS(String _experience) { experience = _experience; }

  public static SarlabInterfaceEJS createConnection(Object model, String ip, String port, String experience) {
    return new SarlabInterfaceEJS(experience);
  }

  public void connect() {
    System.out.println("SARLAB stand-in: experience \"" + experience + "\" opened, no gateway contacted");
  }
}
