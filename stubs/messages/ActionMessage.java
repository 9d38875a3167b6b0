// Stand-in for androidx.core ActivityRecreator's posted steps (R8-merged): 0 stop the old activity, 1 note the token, 2 unregister.
package messages;

import android.app.Application;
import android.util.Log;

import recreate.RecreateCallbacks;
import recreate.RecreateHelper;

public class ActionMessage implements Runnable {
    public final int which;
    public final Object first;
    public final Object second;

    public ActionMessage(int which, Object first, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (which) {
            case 0:
                // first: the activity thread, second: the old activity's token
                try {
                    if (RecreateHelper.performStopMethod != null) {
                        RecreateHelper.performStopMethod.invoke(first, second, false, "recreate");
                    } else {
                        RecreateHelper.performStopLegacyMethod.invoke(first, second, false);
                    }
                } catch (Throwable t) {
                    // Every failure is logged and swallowed, unlike androidx, which rethrows a
                    // plain RuntimeException starting "Unable to stop" and silently drops other
                    // runtime exceptions.
                    Log.e("Recreate", "could not stop the activity", t);
                }
                break;
            case 1:
                ((RecreateCallbacks) first).currentlyRecreatingToken = second;
                break;
            default:
                ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
                break;
        }
    }
}
