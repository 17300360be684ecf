/*
 * Stand-in for the EJS library's HtmlPageInfo (org.colos.ejs.library.utils): an HTML page of a
 * model, in one locale.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;

  public HtmlPageInfo(LocaleItem _localeItem, String relativePath, String title) { localeItem = _localeItem; }

  public LocaleItem getLocaleItem() { return localeItem; }
}
