// Stand-in for ProfileInstaller and ProfileVersion: checks whether the app's baseline profile can be installed for ART.
package app.assets;

import android.content.Context;
import android.util.Log;

import diagnostics.ProfileDiagnostics;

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
            Log.d("Profile", "diagnostic " + code);
        }

        @Override
        public void onResultReceived(int code, Object data) {
            Log.d("Profile", "result " + code);
        }
    };

    /** No transcoder here, so the profile is never written: 5, desired format unsupported. */
    public static void writeProfile(Context context, Executor executor, ProfileDiagnostics diagnostics, boolean force) {
        executor.execute(() -> diagnostics.onResultReceived(5, null));
    }
}
