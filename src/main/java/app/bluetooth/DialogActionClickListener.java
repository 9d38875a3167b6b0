/*
 * Handles a dialog button press by its stored action: 0 closes the settings screen, and any other
 * value opens the system location settings through a location service's activity. The context is
 * cast to the type its action expects, so a mismatched pair throws ClassCastException.
 */
package app.bluetooth;

import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;

import app.ads.LocationService;
import com.jalvalix.find.devices.bluetooth.activities.SettingsActivity;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ContextWrapper context;

    public DialogActionClickListener(ContextWrapper contextWrapper, int i) {
        this.action = i;
        this.context = contextWrapper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContextWrapper contextWrapper = this.context;
        switch (action) {
            case 0:
                ((SettingsActivity) contextWrapper).finish();
                return;
            default:
                ((LocationService) contextWrapper).activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}
