/*
 * One-method interface through which callers obtain a Locale from getLocale.
 */
package app.ui.util;

import java.util.Locale;

public interface LocaleProvider {
    Locale getLocale();
}
