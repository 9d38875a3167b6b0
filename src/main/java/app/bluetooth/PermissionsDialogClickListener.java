/*
 * Handles the buttons inside permission dialogs. Action 0 opens this app's system details page, 1
 * shows a denial toast, 2 requests permissions again, and any other value runs the GPS check.
 * Every branch dismisses the dialog after its own step.
 */
package app.bluetooth;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ads.PermissionUtils;
import com.jalvalix.find.devices.bluetooth.activities.PermissionsActivity;

public final class PermissionsDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionsActivity activity;
    public final Dialog dialog;

    public PermissionsDialogClickListener(PermissionsActivity permissionsActivity, Dialog dialog2, int i) {
        this.action = i;
        this.activity = permissionsActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        PermissionsActivity permissionsActivity = this.activity;
        switch (action) {
            case 0:
                permissionsActivity.getClass();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI scopes the settings page to this app rather than to the general
                // app list.
                intent.setData(Uri.fromParts("package", permissionsActivity.getPackageName(), null));
                permissionsActivity.startActivity(intent);
                dialog2.dismiss();
                return;
            case 1:
                Toast.makeText(permissionsActivity.context, "Permissions denied.", Toast.LENGTH_SHORT).show();
                dialog2.dismiss();
                return;
            case 2:
                // Reached from the limited-functionality dialog's secondary button.
                PermissionUtils.requestPermissions(permissionsActivity.activity);
                dialog2.dismiss();
                return;
            default:
                // Reached from the same dialog's primary button, which passes action 3.
                permissionsActivity.checkGpsAndProceed();
                dialog2.dismiss();
                return;
        }
    }
}
