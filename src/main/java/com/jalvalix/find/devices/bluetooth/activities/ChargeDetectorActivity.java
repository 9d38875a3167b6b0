/*
 * Shows live battery state on a charging screen driven by a broadcast receiver. The receiver gets
 * this activity as its context and target. It is registered in onCreate for battery-changed and
 * power connect/disconnect broadcasts and unregistered in onDestroy. The static
 * MyApplication.chargeScreenResumed flag is set true while the screen is resumed and false when
 * paused. Destroying the screen also turns the "ChargeDetection" preference off.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.messaging.BatteryReceiver;

import app.bluetooth.GenericClickListener;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.prefs.PreferenceStore;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.utils.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import me.bastanfar.semicirclearcprogressbar.SemiCircleArcProgressBar;

public class ChargeDetectorActivity extends AppCompatActivity {

    public RelativeLayout chargeLayout;
    public SemiCircleArcProgressBar arcProgressBar;
    /**
     * A boxed Boolean, initialised to false so it is never null unless assigned null.
     */
    public Boolean isCharging = false;
    public double temperature;
    public double batteryCapacity;
    public TextView percentText, levelText, tempText, statusText, voltageText;
    public BatteryReceiver batteryReceiver;
    public float voltage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_detector);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The activity is passed twice, as the receiver's context and as the screen whose fields
        // it updates.
        batteryReceiver = new BatteryReceiver(this, this);

        chargeLayout = findViewById(R.id.chargeLayout);
        percentText = findViewById(R.id.percentText);
        levelText = findViewById(R.id.levelText);
        tempText = findViewById(R.id.tempText);
        statusText = findViewById(R.id.statusText);
        voltageText = findViewById(R.id.voltageText);
        arcProgressBar = findViewById(R.id.arcProgressbar);

        IntentFilter chargeFilter = new IntentFilter();
        // ACTION_BATTERY_CHANGED is sticky, so registration delivers the current battery state at
        // once, without waiting for the next change.
        chargeFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        chargeFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        chargeFilter.addAction(Intent.ACTION_POWER_CONNECTED);

        // Registered here and unregistered only in onDestroy, so updates keep arriving while the
        // screen is paused in the background.
        registerReceiver(batteryReceiver, chargeFilter);

        chargeLayout.setOnClickListener(
                new GenericClickListener(this, 0));

    }

    @Override
    public final void onPause() {
        super.onPause();
        MyApplication.chargeScreenResumed = false;
    }

    @Override
    public final void onDestroy() {
        // Closing the screen turns charge detection off before the receiver is removed.
        PreferenceStore.putBoolean("ChargeDetection", false);
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Other code can check this static flag to see whether the charge screen is in the
        // foreground.
        MyApplication.chargeScreenResumed = true;
    }
}
