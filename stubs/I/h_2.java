// Stand-in for androidx ContextCompat.
package I;

import android.content.Context;
import android.os.Process;

public class h_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
