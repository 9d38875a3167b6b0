/*
 * Shows one Bluetooth device by name and signal value on a gauge, with an adaptive banner ad
 * below. The name and RSSI arrive as intent extras, and a value below 1 vibrates the phone for one
 * second. A handler task is run on each resume and removed on pause, back and destroy. startScan
 * restarts discovery and registers a receiver for found devices, which onPause unregisters. Back
 * goes through handleBackAction, where flag 1 closes and flag 0 shows a rating dialog.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.bluetooth.GenericClickListener;
import app.bluetooth.TaskRunnable;
import app.bluetooth.DeviceScanReceiver;
import app.bluetooth.DetailsTouchListener;

import app.ui.binding.SpeedometerBinding;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import com.jalvalix.find.devices.bluetooth.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.Objects;

public class DetailsActivity extends AppCompatActivity implements Serializable {

    public BluetoothAdapter bluetoothAdapter;
    /**
     * Created on the main thread, so posted work runs on the main looper.
     */
    public final Handler handler = new Handler();
    public String deviceName;
    /**
     * Run directly in onResume; its pending callbacks are cleared in onPause, onDestroy and on
     * back.
     */
    public final TaskRunnable timeoutTask = new TaskRunnable(this, 0);

    /**
     * Registered for ACTION_FOUND by startScan and unregistered in onPause.
     */
    public final DeviceScanReceiver scanReceiver = new DeviceScanReceiver(this, 0);

    public SpeedometerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        binding = (SpeedometerBinding) DataBindingUtil.setContentView(this, R.layout.activity_details);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        AdView adView = new AdView(this);
        FrameLayout adContainerView = findViewById(R.id.adView);
        adView.setAdUnitId(getString(R.string.ad_simple_banner));
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The banner width is given in dp, so pixels are divided by density. For example, 1080 px
        // at density 2.625 gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        Bundle extras = getIntent().getExtras();

        deviceName = extras.getString("BLUETOOTH_NAME");
        // Missing from the extras, this reads as 0.0, which is below 1 and so also vibrates.
        double rssi = extras.getDouble("RSSI");

        binding.speedText.setText(deviceName);

        if (rssi < 1) {
            vibrator.vibrate(1000);
        }
        binding.speedometer.n((float) rssi);

        binding.gaugeIcon.setOnClickListener(
                new GenericClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(timeoutTask);
    }

    @Override
    public final void onBackPressed() {
        handleBackAction(1);
    }

    /**
     * Flag 0 opens the rating dialog and flag 1 performs a normal back and finish; any other value
     * does nothing.
     */
    public final void handleBackAction(int flag) {
        switch (flag) {
            case 0:
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_rating);
                RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
                ratingBar.setOnTouchListener(
                        new DetailsTouchListener(this, 0));
                dialog.show();
                return;
            case 1:
                super.onBackPressed();
                // Pending timeout callbacks are dropped so the task cannot run after the screen
                // closes.
                handler.removeCallbacks(timeoutTask);
                finish();
                return;
            default:
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // unregisterReceiver throws when startScan never registered the receiver; the catch
        // absorbs that.
        try {
            unregisterReceiver(scanReceiver);
            handler.removeCallbacks(timeoutTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android 12 and later, the method returns silently without the BLUETOOTH_SCAN permission.
     */
    public final void startScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (bluetoothAdapter != null && (bluetoothAdapter.isEnabled() || bluetoothAdapter.isDiscovering())) {
            // Discovery is cancelled before starting so a scan already in progress is restarted
            // rather than continued.
            bluetoothAdapter.cancelDiscovery();
            bluetoothAdapter.startDiscovery();
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            // Registers the receiver on every successful call, paired with the single unregister
            // in onPause.
            registerReceiver(scanReceiver, filter);
        } else {
            Toast.makeText(getApplicationContext(), "Bluetooth not on", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        timeoutTask.run();
    }
}
