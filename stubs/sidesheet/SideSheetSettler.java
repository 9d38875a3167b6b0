// Stand-in for SideSheetBehavior's StateSettlingTracker: keeps the side sheet settling frame by frame.
package sidesheet;

import android.view.View;

import app.messaging.TaskRunnable;

public class SideSheetSettler {
    public Object behavior; // the SideSheetBehavior
    public View sheet;
    public final Runnable step = new TaskRunnable(this, 2); // one settling step
    public int targetState;
    public boolean settling; // a step is posted

    /** continueSettlingToState */
    public void settleTo(int state) {
        // There is no check for a missing sheet here; SideSheetBehavior's tracker returns early
        // when it has no view.
        targetState = state;
        if (!settling) {
            sheet.postOnAnimation(step);
            settling = true;
        }
    }
}
