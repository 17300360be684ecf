/*
 * Stand-in for the EJS library's LocaleItem (org.colos.ejs.library.utils): one item for the
 * default texts (code "default", the texts written in the code) and one for each ISO 639
 * language code; any other code has none.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final Map<String,LocaleItem> items = new HashMap<String,LocaleItem>();
  private final Locale locale;

  private LocaleItem(Locale _locale) { locale = _locale; }

  /** The item for a language code or for "default", the same object each time; null for an unknown code. */
  public static synchronized LocaleItem getLocaleItem(String code) {
    boolean isDefault = "default".equals(code);
    if (!isDefault && !Arrays.asList(Locale.getISOLanguages()).contains(code)) return null;
    return items.computeIfAbsent(code, c -> new LocaleItem(isDefault ? null : new Locale(c)));
  }

  public boolean isDefaultItem() { return locale == null; }

  public Locale getLocale() { return locale; }
}
