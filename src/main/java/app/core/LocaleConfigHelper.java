package app.core;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleConfigHelper {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListHolder locales) {
        // Throws NullPointerException when locales is null.
        locales.getClass();
        configuration.setLocales(null);
    }
}
