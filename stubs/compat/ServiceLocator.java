// Stand-in for androidx ContextCompat under a readable name.
package compat;

import android.content.Context;
import android.os.Process;

public class ServiceLocator {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
