// Stand-in for androidx.multidex MultiDex: loads an APK's secondary dex files on VMs that don't.
package app.dex;

import android.content.Context;
import android.util.Log;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class DexInstaller {
    public static final HashSet<File> installedApks = new HashSet<>();
    public static final boolean vmHasMultidexSupport = isVmMultidexCapable(System.getProperty("java.vm.version"));

    /** VM versions 2.1 and up (ART) load every dex file themselves. */
    static boolean isVmMultidexCapable(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("\\D+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void install(Context context, File sourceApk, File dataDir) throws IOException {
        synchronized (installedApks) {
            if (!installedApks.add(sourceApk)) {
                return;
            }
            ClassLoader loader = context.getClassLoader();
            if (!(loader instanceof BaseDexClassLoader)) {
                Log.e("MultiDex", "Context class loader is null or not dex-capable. Must be running in test mode. Skip patching.");
                return;
            }
            File dexDir = new File(dataDir, "code_cache/secondary-dexes");
            dexDir.mkdirs();
            try (ZipFile apk = new ZipFile(sourceApk)) {
                // classes2.dex, classes3.dex, ... follow the primary classes.dex
                for (int n = 2; ; n++) {
                    ZipEntry entry = apk.getEntry("classes" + n + ".dex");
                    if (entry == null) {
                        break;
                    }
                    File dex = new File(dexDir, "classes" + n + ".dex");
                    try (InputStream in = apk.getInputStream(entry); OutputStream out = new FileOutputStream(dex)) {
                        in.transferTo(out);
                    }
                    dex.setReadOnly();
                    ((BaseDexClassLoader) loader).addDexPath(dex.getPath());
                }
            }
        }
    }
}
