// Stand-in for ProfileInstaller's DiagnosticsCallback: hears how a profile install went.
package diagnostics;

public interface ProfileDiagnostics {
    void onDiagnosticReceived(int code, Object data);

    void onResultReceived(int code, Object data);
}
