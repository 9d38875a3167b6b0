// Stand-in for ProfileInstaller and ProfileVersion: checks whether the app's baseline profile can be installed for ART.
package app.assets;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import diagnostics.ProfileDiagnostics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ProfileSupport {
    // Profile format versions ART reads, by API level.
    public static final byte[] VERSION_API31 = {'0', '1', '5', 0};
    public static final byte[] VERSION_API28 = {'0', '1', '0', 0};
    public static final byte[] VERSION_API27 = {'0', '0', '9', 0};
    public static final byte[] VERSION_API26 = {'0', '0', '5', 0};
    public static final byte[] VERSION_API24 = {'0', '0', '1', 0};

    public static final ProfileDiagnostics DEFAULT_DIAGNOSTICS = new ProfileDiagnostics() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
            Log.d("ProfileInstaller", "diagnostic " + code);
        }

        @Override
        public void onResultReceived(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code);
        }
    };

    /**
     * Result codes: 3 unsupported ART version, 4 profile not writable, 5 format unsupported (no
     * transcoder here), 6 no baseline profile in the assets, 7 I/O error.
     */
    public static void writeProfile(Context context, Executor executor, ProfileDiagnostics diagnostics, boolean force) {
        Context app = context.getApplicationContext();
        AssetManager assets = app.getAssets();
        File profile = new File(new File("/data/misc/profiles/cur/0", app.getPackageName()), "primary.prof");
        AssetLoader loader = new AssetLoader(assets, executor, new AssetCallback(diagnostics), "dexopt/baseline.prof", profile);
        if (loader.key == null) {
            loader.dispatchResult(3, Build.VERSION.SDK_INT);
            return;
        }
        if (!profile.canWrite()) {
            loader.dispatchResult(4, null);
            return;
        }
        try (FileInputStream baseline = loader.openAsset(assets, loader.path)) {
            loader.dispatchResult(baseline == null ? 6 : 5, null);
        } catch (IOException e) {
            loader.dispatchResult(7, e);
        }
    }
}
