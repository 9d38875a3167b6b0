// Stand-in for androidx.core ActivityRecreator.LifecycleCheckCallbacks: stops the old activity in time while it is recreated.
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import messages.ActionMessage;

public class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken; // set once the relaunch is under way
    private Activity activity;
    private final int activityHash;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
        this.activityHash = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (activity == a) {
            started = true;
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        // A destroyed activity that never started again gets its stop queued before the new one comes.
        if (destroyed && !stopQueued && !started && queueOnStop(currentlyRecreatingToken, activityHash, a)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    static boolean queueOnStop(Object recreatingToken, int recreatingHash, Activity a) {
        try {
            Object token = RecreateHelper.tokenField.get(a);
            if (token != recreatingToken || a.hashCode() != recreatingHash) {
                return false;
            }
            Object activityThread = RecreateHelper.mainThreadField.get(a);
            RecreateHelper.mainHandler.postAtFrontOfQueue(new ActionMessage(0, activityThread, token));
            return true;
        } catch (Throwable t) {
            Log.e("Recreate", "could not read the activity's fields", t);
            return false;
        }
    }
}
