/*
 * Switches the compass screen between two visual themes on click by setting the background, the
 * dial image and two text colors of the given CompassActivity. Type 0 applies the first set of
 * drawables and colors, and any other type applies the second. After either switch, the click
 * bumps the shared InterstitialAdManager's showCount, but only when that manager has an activity
 * set.
 */
package app.bluetooth;

import android.view.View;

import app.ads.InterstitialAdManager;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.activities.CompassActivity;

public final class CompassColorClickListener implements View.OnClickListener {
    // 0: first compass theme, otherwise the second one.
    public final int type;
    public final CompassActivity activity;

    public CompassColorClickListener(CompassActivity compassActivity, int i) {
        this.type = i;
        this.activity = compassActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
            CompassActivity compassActivity = this.activity;
                compassActivity.compassLayout.setBackgroundResource(R.drawable.bg1);
                compassActivity.dialImage.setImageResource(R.drawable.compass1);
                compassActivity.addressText.setTextColor(compassActivity.getColor(R.color.white));
                compassActivity.timeText.setTextColor(compassActivity.getColor(R.color.inkLight));
                // The click counts toward showCount only while the manager's activity is non-null;
                // otherwise the theme changes and nothing is counted.
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
                if (interstitialAdManager.activity != null) {
                    interstitialAdManager.showCount++;
                    return;
                }
                return;
            // Any type other than 0, for example 1, applies bg2 and compass2 with the inkDark and
            // applyText colors.
            default:
                CompassActivity compassActivity2 = this.activity;
                compassActivity2.compassLayout.setBackgroundResource(R.drawable.bg2);
                compassActivity2.dialImage.setImageResource(R.drawable.compass2);
                compassActivity2.addressText.setTextColor(compassActivity2.getColor(R.color.inkDark));
                compassActivity2.timeText.setTextColor(compassActivity2.getColor(R.color.applyText));
                InterstitialAdManager interstitialAdManager2 = InterstitialAdManager.getInstance();
                if (interstitialAdManager2.activity != null) {
                    interstitialAdManager2.showCount++;
                    return;
                }
                return;
        }
    }
}
