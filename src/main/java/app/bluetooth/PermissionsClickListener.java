/*
 * Drives the two buttons of the permissions screen. Action 0 requests the missing permissions, or
 * goes on to the GPS check when they are all granted. Any other action shows a non-cancelable
 * dialog whose buttons hand off to PermissionsDialogClickListener with actions 2 and 3.
 */
package app.bluetooth;

import com.jalvalix.find.devices.bluetooth.R;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.PermissionUtils;
import app.ui.binding.SingleButtonPairBinding;
import com.jalvalix.find.devices.bluetooth.activities.PermissionsActivity;
import androidx.databinding.ViewDataBinding;

public final class PermissionsClickListener implements View.OnClickListener {

    public final int action;
    public final PermissionsActivity activity;

    public PermissionsClickListener(PermissionsActivity permissionsActivity, int i) {
        this.action = i;
        this.activity = permissionsActivity;
    }

    @Override
    public final void onClick(View view) {
        PermissionsActivity permissionsActivity = this.activity;
        
        switch (this.action) {
            case 0:
                // When permissions are missing, only the request is made, and the GPS check does
                // not run in this call.
                if (!PermissionUtils.hasRequiredPermissions(permissionsActivity.context)) {
                    PermissionUtils.requestPermissions(permissionsActivity.activity);
                    return;
                } else {
                    permissionsActivity.checkGpsAndProceed();
                    return;
                }
            default:
                final Dialog dialog = new Dialog(permissionsActivity.context);
                LayoutInflater inflater = LayoutInflater.from(permissionsActivity.context);
                SingleButtonPairBinding binding =
        (SingleButtonPairBinding) ViewDataBinding.inflateInternal(R.layout.dialog_limited_functionality, inflater, null);
                
                dialog.setContentView(binding.getRoot());
                // The secondary button asks for the permissions again and the primary button runs
                // the GPS check; both close the dialog afterwards.
                PermissionsDialogClickListener requestListener = new PermissionsDialogClickListener(permissionsActivity, dialog, 2);
                binding.secondaryButton.setOnClickListener(requestListener);
                
                binding.primaryButton.setOnClickListener(new PermissionsDialogClickListener(permissionsActivity, dialog, 3));
                // Back presses and outside taps cannot close the dialog, so one of the two buttons
                // has to be pressed.
                dialog.setCancelable(false);
                
                Resources resources = Resources.getSystem();
                
                // Width is 90% of the system display width, truncated; for example, a 1080 px wide
                // screen gives 972 px.
                int width = (int) (resources.getDisplayMetrics().widthPixels * 0.9f);
                View root = binding.getRoot();
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = width;
                // Showing a dialog for an activity that is finishing fails, so the show is skipped
                // in that case, while the width is still applied to the root.
                if (!permissionsActivity.activity.isFinishing()) {
                    dialog.show();
                }
                root.setLayoutParams(layoutParams);
                // Fully transparent, so only the layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                return;
        }
    }
}
