/*
 * Asks for the app's permissions. Once all are granted and the device has GPS, it marks the step
 * done and moves on to onboarding. The two buttons get PermissionsClickListener with index 0 and
 * 1, and the answer comes back in onRequestPermissionsResult under REQUEST_CODE. A full grant
 * calls checkGpsAndProceed, while any denial shows a non-cancelable dialog whose buttons get
 * PermissionsDialogClickListener.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.bluetooth.PermissionsClickListener;
import app.bluetooth.PermissionsDialogClickListener;

import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.TwoAppButtonBinding;

import app.ads.InterstitialAdManager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalvalix.find.devices.bluetooth.R;

import app.prefs.PreferenceStore;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class PermissionsActivity extends AppCompatActivity {
    // The request code under which PermissionUtils asks for the permissions.
    public static final int REQUEST_CODE=111;
    /**
     * Set anew for each permission result: false when any permission in it was denied.
     */
    public boolean allGranted=true;
    /**
     * Set to this in onCreate and null before it, so the dialog code relies on onCreate having
     * run.
     */
    public PermissionsActivity currentActivity;
    public PermissionsActivity activity;
    public PermissionsActivity context;
    @Override public final void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
            this.activity=this;
            currentActivity=this;
            context=this;
            TwoAppButtonBinding binding=(TwoAppButtonBinding) DataBindingUtil.setContentView(this, R.layout.activity_permissions);
            binding.primaryButton.setOnClickListener(new PermissionsClickListener(this,0));
            binding.secondaryButton.setOnClickListener(new PermissionsClickListener(this,1));
        }
    @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                    case REQUEST_CODE:
                        // An empty grantResults array leaves allGranted and the screen unchanged,
                        // and other request codes are ignored.
                        if (grantResults.length>0) {
                            allGranted=true;
                            for (int grantResult:grantResults) if (grantResult==PackageManager.PERMISSION_DENIED){allGranted=false; break;}
                            if (allGranted) checkGpsAndProceed();
                            else {
                                // The dialog is not cancelable, so only its two buttons, given
                                // index 0 and 1, can close it.
                                final Dialog exitDialog=new Dialog(activity);
                                final DialogButtonsBinding exitBinding=(DialogButtonsBinding) ViewDataBinding.inflateInternal(R.layout.dialog_allow_permissions, LayoutInflater.from(activity), null);
                                exitDialog.setContentView(exitBinding.getRoot());
                                // On Android 12 (S) and later, the message is replaced with the
                                // exit string.
                                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
                                    exitBinding.messageText.setText(getString(R.string.exit));
                                }
                                exitBinding.negativeButton.setOnClickListener(new PermissionsDialogClickListener(this, exitDialog, 0));
                                exitBinding.positiveButton.setOnClickListener(new PermissionsDialogClickListener(this, exitDialog, 1));
                                exitDialog.setCancelable(false);
                                // The dialog takes 90% of the physical screen width; for example,
                                // 1440 px gives 1296 px.
                                int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels *0.9F);
                                ViewGroup.LayoutParams layoutParams=exitBinding.getRoot().getLayoutParams();
                                layoutParams.width=width;
                                // Skipped when the activity is already finishing, because a window
                                // cannot be shown for a finishing activity.
                                if (!currentActivity.isFinishing()) exitDialog.show();
                                exitBinding.getRoot().setLayoutParams(layoutParams);
                                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            }
                    }}
        }
    /**
     * Goes on only when the device lists a GPS provider; otherwise a toast appears and the user
     * stays on this screen.
     */
    public final void checkGpsAndProceed() {
        boolean isGpsAvailable = false;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            List<String> providers = locationManager.getAllProviders();
            if (providers != null) {
                isGpsAvailable=providers.contains(LocationManager.GPS_PROVIDER);
            }
        }
        if (!isGpsAvailable)
            Toast.makeText(activity,"Gps not Supported.",Toast.LENGTH_SHORT).show();
        else {
            // Storing noFirstTime as true records that the permission step has been passed.
            PreferenceStore.putBoolean("noFirstTime",true);
            InterstitialAdManager adManager = InterstitialAdManager.getInstance();
            // The ad manager's show counter goes up only when an interstitial is loaded.
            if (adManager.interstitialAd != null) adManager.showCount++;
            startActivity(new Intent(activity, OnBoardingActivity.class));
            // Finishing removes this screen from the back stack, so pressing back in onboarding
            // does not return here.
            finish();
        }
        }
      
        
}
