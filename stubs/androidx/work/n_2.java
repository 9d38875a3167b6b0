// Stand-in for WorkManager's Logger (androidx.work.n_2), writing to logcat.
package androidx.work;

import android.util.Log;

public class n_2 {
    private static final n_2 instance = new n_2();

    /** get */
    public static n_2 d() {
        return instance;
    }

    /** error */
    public void c(String tag, String message) {
        Log.e(tag, message);
    }

    /** debug */
    public void b(String tag, String message) {
        // WorkManager's default level drops debug messages; here they are always logged.
        Log.d(tag, message);
    }

    public void b(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
