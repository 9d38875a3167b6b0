// Stand-in for BottomSheetBehavior's StateSettlingTracker (D2.g_2): keeps the sheet settling frame by frame.
package D2;

import android.view.View;

import app.bluetooth.TaskRunnable;

public class g_2 {
    public Object e; // the BottomSheetBehavior
    public View sheet;
    public final Runnable d = new TaskRunnable(this, 13); // one settling step
    public int b;     // target state
    public boolean c; // a step is posted

    /** continueSettlingToState */
    public void a(int targetState) {
        b = targetState;
        // No check for a missing sheet here; BottomSheetBehavior returns early when its view is
        // gone.
        if (!c) {
            sheet.postOnAnimation(d);
            c = true;
        }
    }
}
