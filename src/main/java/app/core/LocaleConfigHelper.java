/*
 * Static helpers that read and write a Configuration's locale list, unwrapping a LocaleListCompat
 * to the platform LocaleList on write.
 */
package app.core;
import androidx.core.os.LocaleListCompat;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleConfigHelper {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListCompat locales) {
        // The getClass call makes a null locales argument fail with NullPointerException before
        // the unwrap and cast.
        locales.getClass();
        configuration.setLocales((LocaleList) locales.unwrap());
    }
}
