/*
 * Opens a screen from the device list: action 0 starts settings and any other value starts help,
 * each built from the activity's context field.
 */
package app.bluetooth;

import android.content.Intent;
import android.view.View;

import com.jalvalix.find.devices.bluetooth.activities.HelpActivity;
import com.jalvalix.find.devices.bluetooth.activities.SettingsActivity;
import com.jalvalix.find.devices.bluetooth.activities.ShowDevicesActivity;

public final class ShowDevicesClickListener implements View.OnClickListener {
    public final int action;
    public final ShowDevicesActivity activity;

    public ShowDevicesClickListener(ShowDevicesActivity showDevicesActivity, int i) {
        this.action = i;
        this.activity = showDevicesActivity;
    }

    @Override
    public final void onClick(View view) {
        ShowDevicesActivity showDevicesActivity = this.activity;
        switch (action) {
            case 0:
                // The list stays below the new screen on the back stack, so Back returns to the
                // scanned devices.
                showDevicesActivity.startActivity(new Intent(showDevicesActivity.context, SettingsActivity.class));
                return;
            default:
                showDevicesActivity.startActivity(new Intent(showDevicesActivity.context, HelpActivity.class));
                return;
        }
    }
}
