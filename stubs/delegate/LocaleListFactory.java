// Stand-in for AppCompatDelegate.Api24Impl.localeListForLanguageTags.
package delegate;

import android.os.LocaleList;

public final class LocaleListFactory {
    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
