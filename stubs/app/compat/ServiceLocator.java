// Stand-in for androidx ContextCompat under a readable name.
package app.compat;

import android.content.Context;
import android.os.Process;

public class ServiceLocator {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
