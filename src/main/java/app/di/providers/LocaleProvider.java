/*
 * Implements app.ui.util.LocaleProvider by reading Resources.getSystem(), the device-wide
 * configuration, so locale overrides applied to an app context's Resources do not change the
 * result.
 */
package app.di.providers;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/**
 * Returns the first locale of the system configuration.
 */
public final class LocaleProvider implements app.ui.util.LocaleProvider {
    @Override
    public Locale getLocale() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        LocaleListCompat locales;
        // Configuration.getLocales and LocaleList exist only from API level 24; older devices
        // expose a single locale field, which is wrapped here into a one-element list so both
        // branches end at get(0).
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = configuration.getLocales();
            locales = LocaleListCompat.wrap(localeList);
        } else {
            locales = LocaleListCompat.create(configuration.locale);
        }
        return locales.get(0);
    }
}
