/*
 * Stand-in for the EJS library's MoodleConnection (org.colos.ejs.library), the link to the Moodle
 * server that receives a student's files. It opens no connection: it reports on the console the
 * user and context that it would upload for.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    System.out.println("Moodle stand-in: would upload " + applet.getParameter("moodle_upload_file")
      + " for user " + applet.getParameter("username") + " (id " + applet.getParameter("user_id")
      + ", language " + applet.getParameter("language") + ") in context " + applet.getParameter("context_id")
      + ", activity " + applet.getParameter("ejsapp_id") + "; no connection opened");
  }
}
