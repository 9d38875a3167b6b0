// Stand-in for Lottie's Logger, writing to logcat.
package animutils;

import android.util.Log;

public class LogUtil {
    public static void warn(String message, Throwable exception) {
        Log.w("Animation", message, exception);
    }
}
