// Stand-in for androidx.core LocaleListPlatformWrapper: a platform LocaleList.
package locale;

import android.os.LocaleList;

public class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }
}
