// Stand-in for WorkManager's WorkConstraintsTracker (g1.c_2): answers whether tracked work may run now.
package g1;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import k1.i_2;

public class c_2 {
    public final Context context;
    private final List<i_2> specs = new ArrayList<>();

    /** The specs' constraints are read when asked, so the callback never hears of later changes. */
    public c_2(Context context, Executor taskExecutor, ConstraintTrackingWorker callback) {
        this.context = context;
    }

    /** replace */
    public void b(List<i_2> workSpecs) {
        specs.clear();
        specs.addAll(workSpecs);
    }

    /** areAllConstraintsMet */
    public boolean a(String workSpecId) {
        for (i_2 spec : specs) {
            // Only the charging constraint is checked here, unlike WorkManager's tracker, which
            // also weighs network, battery-not-low, storage and idle constraints.
            if (spec.id.equals(workSpecId) && spec.requiresCharging && !charging()) {
                return false;
            }
        }
        return true;
    }

    private boolean charging() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
