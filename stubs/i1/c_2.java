// Stand-in for WorkManager's BroadcastReceiverConstraintTracker (i1.c_2): a constraint read from broadcasts.
package i1;

import android.content.Intent;

public abstract class c_2 {
    /** onBroadcastReceive */
    public abstract void g(Intent intent);
}
