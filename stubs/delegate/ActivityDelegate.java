// Stand-in for AppCompat's AppCompatDelegate: the process-wide delegate list and requested locales.
package delegate;

import collection.CompactSet;
import locale.LocaleListWrapper;

public class ActivityDelegate {
    public static final CompactSet activeDelegates = new CompactSet(); // WeakReferences to live delegates
    public static LocaleListWrapper requestedLocales;
    public static boolean localesSynced; // stored locales were handed to the platform
}
