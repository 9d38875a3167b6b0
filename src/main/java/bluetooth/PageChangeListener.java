/*
 * Page listener that keeps the activity's current page and dots in step and schedules the
 * automatic turn through one TaskRunnable posted on a main-thread handler.
 */
package bluetooth;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import app.messaging.TaskRunnable;

import com.jalvalix.find.devices.bluetooth.activities.OnBoardingActivity;

/**
 * Keeps the onboarding dots on the shown page and turns to the next page 3 s after each change.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final OnBoardingActivity activity;
    /**
     * The main looper makes the delayed page turn run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable nextPage;

    public PageChangeListener(OnBoardingActivity activity) {
        this.activity = activity;
        // One runnable is created and reused, so removeCallbacks can find and cancel the turn that
        // is still pending.
        this.nextPage = new TaskRunnable(activity, 3);
    }

    @Override
    public final void onPageSelected(int position) {
        activity.currentPage = position;
        activity.updateDots(position);
        // A page turned by hand restarts the 3 s wait; the turning stops once onboarding closes.
        handler.removeCallbacks(nextPage);
        if (!activity.isFinishing()) {
            handler.postDelayed(nextPage, 3000);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
