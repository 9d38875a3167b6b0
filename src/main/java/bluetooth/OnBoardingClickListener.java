/*
 * Click handler for the onboarding buttons. From its type and the activity's current page, it
 * either advances the pager or leaves for MainActivity.
 */
package bluetooth;

import android.content.Intent;
import android.view.View;

import com.jalvalix.find.devices.bluetooth.activities.MainActivity;
import com.jalvalix.find.devices.bluetooth.activities.OnBoardingActivity;

/**
 * type 0 (next) turns to the next page, and past the last one leaves like type 1 (skip): the main
 * screen opens and onboarding closes.
 */
public final class OnBoardingClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    public final int type;

    public OnBoardingClickListener(OnBoardingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // With 3 titles, pages 0 and 1 advance and page 2 leaves the way skip does. Any type other
        // than 0 always leaves.
        if (type == 0 && activity.currentPage < activity.pages.pageTitles.length - 1) {
            activity.viewPager.setCurrentItem(activity.currentPage + 1);
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing takes onboarding off the back stack, so back from the main screen does not
        // return to it.
        activity.finish();
    }
}
