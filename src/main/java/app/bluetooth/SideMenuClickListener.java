/*
 * Handles clicks in the side menu, where the type code fixed at construction selects one action on
 * the SideActivity. Most types open another screen with an explicit intent. Type 5 opens the
 * privacy policy page through a view intent, and type 7 opens the app's store listing. Type 8
 * finishes this activity and those below it that share its affinity, while type 0 and any unlisted
 * type just close the menu.
 */
package app.bluetooth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalvalix.find.devices.bluetooth.activities.DeviceHistoryActivity;
import com.jalvalix.find.devices.bluetooth.activities.DeviceInfoActivity;
import com.jalvalix.find.devices.bluetooth.activities.HelpActivity;
import com.jalvalix.find.devices.bluetooth.activities.PairedDevicesActivity;
import com.jalvalix.find.devices.bluetooth.activities.SettingsActivity;
import com.jalvalix.find.devices.bluetooth.activities.SideActivity;

public final class SideMenuClickListener implements View.OnClickListener {
    // Selects which side menu action this listener performs.
    public final int type;
    public final SideActivity activity;

    public SideMenuClickListener(SideActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SideActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.finish();
                return;
            case 1:
                Intent intent = new Intent(activity, DeviceHistoryActivity.class);
                activity.startActivity(intent);
                return;
            case 2:
                Intent intent2 = new Intent(activity, PairedDevicesActivity.class);
                activity.startActivity(intent2);
                return;
            case 3:
                Intent intent3 = new Intent(activity, DeviceInfoActivity.class);
                activity.startActivity(intent3);
                return;
            case 4:
                Intent intent4 = new Intent(activity, HelpActivity.class);
                activity.startActivity(intent4);
                return;
            case 5:
                // If no app can show the link, the failure is only logged and the menu stays open.
                try {
                    Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/privacy-policy.html"));
                    activity.startActivity(intent5);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                Intent intent6 = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intent6);
                return;
            case 7:
                // The market URI needs a store app; when none can handle it, the same listing
                // opens through its web address instead.
                try {
                    Intent intent7 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()));
                    activity.startActivity(intent7);
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent intent8 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(intent8);
                    return;
                }
            case 8:
                activity.finishAffinity();
                return;
            // Any type beyond 8, for example 9, falls back to closing the menu, as type 0 does.
            default:
                activity.finish();
                return;
        }
    }
}
