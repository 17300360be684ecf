/*
 * Stand-in for the EJS library's VideoUtil (org.colos.ejs.library.utils), the simulation's video
 * recorder. Nothing in this program records, so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtil { }
