// Stand-in for the SDK bootstrap MyApplication runs first (inferred: FirebaseApp.initializeApp): finds the default app options.
package app.startup;

import android.content.Context;
import android.util.Log;

public final class AppStartup {
    /** The default app's id from the app's resources, or null when it ships none. */
    public static String initialize(Context context) {
        int id = context.getResources().getIdentifier("app_id", "string", context.getPackageName());
        if (id == 0) {
            Log.i("AppStartup", "no app_id string, no default app");
            return null;
        }
        return context.getString(id);
    }
}
