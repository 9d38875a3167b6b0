// Stand-in for AppCompatDelegate.Api33Impl: the platform LocaleManager's app locales.
package delegate;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleManagerAccess {
    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
