/*
 * Stand-in for the EJS library's TranslatorResourceUtil (org.colos.ejs.library.utils): a model's
 * translations, read from the properties bundle of the name given (for instance
 * Optica/Planck/remPlanck_pkg/remPlanck_es.properties). A locale reads its own file alone, never
 * the machine's, so a language without a file keeps the code's texts.
 */
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String _bundleName) { bundleName = _bundleName; }

  /** The translation of the key for the locale, or null where there is none. */
  public String getString(LocaleItem item, String key) {
    if (item.isDefaultItem()) return null;
    try {
      return ResourceBundle.getBundle(bundleName, item.getLocale(),
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES)).getString(key);
    }
    catch (MissingResourceException exc) { return null; }
  }
}
