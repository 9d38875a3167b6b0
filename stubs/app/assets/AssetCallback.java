// Stand-in for ProfileInstaller's DiagnosticsCallback as the profile writer uses it.
package app.assets;

import diagnostics.ProfileDiagnostics;

public class AssetCallback {
    public final ProfileDiagnostics diagnostics;

    public AssetCallback(ProfileDiagnostics diagnostics) {
        this.diagnostics = diagnostics;
    }

    /** DIAGNOSTIC_PROFILE_IS_COMPRESSED */
    public void onCompressedAsset() {
        diagnostics.onDiagnosticReceived(5, null);
    }

    public void onResultReceived(int code, Object data) {
        diagnostics.onResultReceived(code, data);
    }
}
