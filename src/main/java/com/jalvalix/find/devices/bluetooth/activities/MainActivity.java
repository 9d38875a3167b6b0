/*
 * Hosts the drawer home screen, routes to the other screens, and runs the location-settings and
 * permission steps that come before asking to switch Bluetooth on. onCreate binds a
 * DeviceScreenPresenter into the drawer layout, creates the progress dialog and posts
 * LocationSetupRunnable with index 0 to the main looper. The settings result (code 199) comes back
 * in onActivityResult, and permission results (111 and 222) in onRequestPermissionsResult. A full
 * grant leads to requestBluetoothEnable, which launches the system enable prompt through
 * bluetoothLauncher. openScreen maps a numeric index to the screen or page to open.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import messaging.ResultHandler;

import app.bluetooth.DeviceScreenPresenter;
import app.bluetooth.DialogClickListener;
import app.bluetooth.GenericClickListener;
import app.bluetooth.LocationSetupRunnable;
import bluetooth.ExitOnBackCallback;

import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.DrawerBindingImpl;
import app.ui.binding.IncludedDrawerBinding;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;

import com.jalvalix.find.devices.bluetooth.R;
import com.google.android.gms.common.api.GoogleApiClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class MainActivity extends AppCompatActivity{
    public LocationManager locationManager;
    public IncludedDrawerBinding includedBinding;
    /**
     * Registered while the activity is being constructed, because the activity result API needs
     * launchers registered before the activity starts.
     */
    public final ActivityResultLauncher bluetoothLauncher=registerForActivityResult(new ActivityResultContracts(3),new ResultHandler(8));
    /**
     * Set anew for each permission result: false when any permission in it was denied.
     */
    public boolean allGranted=true;
    /**
     * All four self-references are set to this in onCreate and are null before it.
     */
    public MainActivity activity;
    public MainActivity currentActivity;
    public MainActivity context;
    public MainActivity hostActivity;
    /**
     * requestBluetoothEnable does nothing while this is null.
     */
    public BluetoothAdapter bluetoothAdapter;
    private static final int REQUEST_CHECK_SETTINGS=199;
    public int currentScreen=0;
    public ProgressDialog progressDialog;
    public final ActivityResultLauncher permissionLauncher=registerForActivityResult(new ActivityResultContracts(2),new ResultHandler(7));
    public GoogleApiClient googleApiClient;
    @Override public final void onActivityResult(int requestCode,int resultCode,Intent data){super.onActivityResult(requestCode,resultCode,data);
            // Only request code 199 is handled, and a result code other than OK or CANCELED is
            // ignored.
            if (requestCode==REQUEST_CHECK_SETTINGS) switch (resultCode){
                    case Activity.RESULT_OK:
                        // progressDialog is created in onCreate, so it exists whenever this result
                        // arrives.
                        progressDialog.setMessage("Enabling Location..");
                        progressDialog.show();
                        // LocationSetupRunnable with index 1 is posted to run 2000 ms later on the
                        // current thread's looper, while the progress dialog is showing.
                        new Handler().postDelayed(new LocationSetupRunnable(this,1),2000);
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getApplicationContext(),"Location not enabled, user cancelled.",Toast.LENGTH_LONG).show();
                        break;
        }
    }
    @Override public final void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
            includedBinding=(IncludedDrawerBinding) DataBindingUtil.setContentView(this,R.layout.activity_main);
            activity=this;
            currentActivity=this;
            context=this;
            hostActivity=this;
            DeviceScreenPresenter presenter=new DeviceScreenPresenter(this);
            DrawerBindingImpl drawerBinding=(DrawerBindingImpl) includedBinding;
            drawerBinding.viewModel=presenter;
            // The flag is set under the binding's lock before requestRebind, so the rebind picks
            // up the presenter just stored in viewModel.
            synchronized (drawerBinding) {drawerBinding.dirtyFlags|=2L;}
            drawerBinding.requestRebind();
            includedBinding.contentBinding.icon.setOnClickListener(new GenericClickListener(this,2));
            progressDialog=new ProgressDialog(activity);
        
        locationManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Posting instead of calling directly makes the setup run only after onCreate has returned
        // and the layout is in place.
        new Handler(Looper.getMainLooper()).post(new LocationSetupRunnable(this,0));
        // Back presses go to ExitOnBackCallback for as long as this activity's lifecycle is
        // active.
        getOnBackPressedDispatcher().addCallback(this,new ExitOnBackCallback(this));}
    @Override public final void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){super.onRequestPermissionsResult(requestCode,permissions,grantResults);
            switch (requestCode){
                    case 222:
                        // An empty grantResults array, as delivered when the request is
                        // interrupted, changes nothing, not even allGranted.
                        if (grantResults.length>0){
                            allGranted=true;
                            for (int grantResult:grantResults) if (grantResult==PackageManager.PERMISSION_DENIED) {allGranted=false;break;}
                            // Code 222 has no branch for a denial: a partial grant simply ends
                            // here.
                            if (allGranted) requestBluetoothEnable();
                        }
                        break;
                    case 111:
                        if (grantResults.length>0) {
                            allGranted=true;
                            for (int grantResult:grantResults) if (grantResult==PackageManager.PERMISSION_DENIED) {allGranted=false;break;}
                            if (allGranted) requestBluetoothEnable();
                            else {
                                // A denial under code 111 shows a non-cancelable dialog whose two
                                // buttons get DialogClickListener with index 0 and 1, so only
                                // those buttons close it.
                                final Dialog exitDialog=new Dialog(activity);
                                final DialogButtonsBinding exitBinding=(DialogButtonsBinding) ViewDataBinding.inflateInternal(R.layout.dialog_allow_permissions,LayoutInflater.from(activity),null);
                                exitDialog.setContentView(exitBinding.getRoot());
                                // From Android 12 (S) on, the message is replaced by the exit
                                // string.
                                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
                                    exitBinding.messageText.setText(getString(R.string.exit));
                                }
                                exitBinding.negativeButton.setOnClickListener(new DialogClickListener(0,this,exitDialog));
                                exitBinding.positiveButton.setOnClickListener(new DialogClickListener(1,this,exitDialog));
                                exitDialog.setCancelable(false);
                                // 90% of the full screen width; for example, 1080 px gives 972 px.
                                int width=(int)(Resources.getSystem().getDisplayMetrics().widthPixels*0.9F);
                                ViewGroup.LayoutParams layoutParams=exitBinding.getRoot().getLayoutParams();
                                layoutParams.width=width;
                                // The dialog is not shown once the activity is finishing, because
                                // showing a window for a finishing activity can fail.
                                if (!currentActivity.isFinishing()) exitDialog.show();
                                exitBinding.getRoot().setLayoutParams(layoutParams);
                                // A transparent window background lets the layout's own shape show
                                // instead of the default dialog frame.
                                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            } 
                        }
                        break;
                } 
        }
    /**
     * Opens the screen for indexes 0 to 8, and any other index does nothing. Index 8 opens a web
     * page with ACTION_VIEW; if no app can handle it, the ActivityNotFoundException is printed
     * instead of crashing.
     */
    public final void openScreen(int index){switch (index) {
                case 0:
                    startActivity(new Intent(getApplicationContext(),HelpActivity.class));
                    break;
                case 1:startActivity(new Intent(getApplicationContext(),SettingsActivity.class));break;
            case 2:startActivity(new Intent(getApplicationContext(),ShowDevicesActivity.class));break;
            case 3:startActivity(new Intent(activity, CompassActivity.class));break;
            case 4:startActivity(new Intent(activity, ChargeDetectorActivity.class));break;
            case 5:startActivity(new Intent(activity, PairedDevicesActivity.class));break;
            case 6:startActivity(new Intent(activity, DeviceInfoActivity.class));break;
            case 7:startActivity(new Intent(activity,DeviceHistoryActivity.class));break;
                case 8:try {startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://apps.example/privacy-policy.html")));}catch (ActivityNotFoundException anf){anf.printStackTrace();}break;
        }
    }
     /**
      * Shows the system prompt to turn Bluetooth on, but only when an adapter is present and
      * currently off.
      */
     public final void requestBluetoothEnable(){
        if (bluetoothAdapter!=null && !bluetoothAdapter.isEnabled()) {
            Intent bluetoothIntent=new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            bluetoothLauncher.launch(bluetoothIntent);
        }
    }
    /**
     * Checks whether the device has a GPS provider at all, and returns false when the service or
     * its list is missing. getAllProviders also lists disabled providers, so true does not mean
     * GPS is switched on.
     */
    public final boolean isGpsProviderAvailable(){LocationManager locationManager=(LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager==null) return false;
        List<String> providers=locationManager.getAllProviders();
        if (providers==null) return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }
    
}
