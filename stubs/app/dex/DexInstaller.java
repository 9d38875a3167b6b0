// Stand-in for androidx.multidex MultiDex: loads an APK's secondary dex files on VMs that don't.
package app.dex;

import android.content.Context;

import java.io.File;

public final class DexInstaller {
    // minSdkVersion 24: ART loads every dex file itself.
    public static final boolean vmHasMultidexSupport = true;

    public static void install(Context context, File sourceApk, File dataDir) {
        throw new UnsupportedOperationException("no dex loading here");
    }
}
