/*
 * Shows a running parking timer rebuilt from a timestamp and address kept in PreferenceStore.
 * onCreate reads the CAR_IS_PARKED flag and, when it is set, fills in the address, the parking
 * time and the chronometer, and swaps the bottom card for the parked layout. The chronometer is
 * stopped in onPause and recomputed from the stored timestamp in onResume. That way the shown time
 * always comes from the saved start, not from how long the screen was open.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.messaging.ConsentController;

import app.bluetooth.CarParkingTickListener;

import app.ui.binding.ParkingActiveBinding;
import app.ui.binding.ParkingActiveBindingImpl;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;

import app.prefs.PreferenceStore;

import com.jalvalix.find.devices.bluetooth.R;

import androidx.databinding.DataBindingUtil;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.CarParkingHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CarParkingActivity extends AppCompatActivity {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ParkingActiveBinding binding;
    public ActivityResultLauncher activityLauncher;

    public LocationManager locationManager;

    /**
     * Loaded from CAR_IS_PARKED in onCreate and read again in onResume to decide whether the timer
     * runs.
     */
    public boolean isParked = false;
    /**
     * Seconds since parking, reduced modulo one hour once an hour or more has passed.
     */
    public int elapsedSeconds = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ParkingActiveBinding) DataBindingUtil.setContentView(
                this,
                R.layout.activity_car_parking);

        // Hand the presenter to the binding, mark it dirty and schedule a rebind
        CarParkingHolder presenter = new CarParkingHolder(this);
        ParkingActiveBindingImpl bindingImpl = (ParkingActiveBindingImpl) binding;
        bindingImpl.presenter = presenter;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.requestRebind();

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The launcher is registered in onCreate because result launchers must be registered
        // before the activity is started.
        activityLauncher = registerForActivityResult(new ActivityResultContracts(3), new ConsentController(this, 4));

        isParked = PreferenceStore.preferences.getBoolean("CAR_IS_PARKED", false);

        if (isParked) {
            long start = PreferenceStore.preferences.getLong("CAR_PARKED_AT_TIMESTAMP", 0);

            // A missing timestamp falls back to 0, which would make elapsedMillis the whole
            // current epoch time.
            long elapsedMillis = System.currentTimeMillis() - start;

            // A chronometer shows elapsedRealtime minus its base, so moving the base back by
            // elapsedMillis makes it start at the time already parked. For example, 90 minutes ago
            // gives a display of 1:30:00.
            binding.timer.setBase(SystemClock.elapsedRealtime() - elapsedMillis);
            binding.timer.start();
            elapsedSeconds = (int) (elapsedMillis / 1000);

            // Example: 5400 s gives hours 1, so elapsedSeconds becomes 5400 % 3600 = 1800. Under
            // an hour the value is kept as is.
            int hours = elapsedSeconds / 3600;
            if (hours > 0) {
                elapsedSeconds = elapsedSeconds % 3600;
            }

            binding.carAddressText.setText(PreferenceStore.preferences.getString("CAR_ADDRESS", ""));

            SimpleDateFormat sfd = new SimpleDateFormat("h:mm a MMM d, yyyy", Locale.getDefault());
            // The same stored epoch milliseconds are formatted as local clock time, e.g. "3:05 PM
            // Jan 4, 2024" style.
            binding.parkedTimeText.setText(sfd.format(PreferenceStore.preferences.getLong("CAR_PARKED_AT_TIMESTAMP", 0)));

            binding.parkedLayout.setVisibility(View.VISIBLE);
            binding.bottomCard.setVisibility(View.GONE);
        }

        binding.timer.setOnChronometerTickListener(new CarParkingTickListener(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.timer.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputes from the stored timestamp instead of resuming the stopped chronometer, so the
        // time spent paused is counted.
        if(isParked) {
            long start = PreferenceStore.preferences.getLong("CAR_PARKED_AT_TIMESTAMP", 0);
            long elapsedMillis = System.currentTimeMillis() - start;
            elapsedSeconds = (int) (elapsedMillis / 1000);
            int hours = elapsedSeconds / 3600;
            if (hours > 0) {
                elapsedSeconds = elapsedSeconds % 3600;
            }
            binding.timer.setBase(SystemClock.elapsedRealtime() - elapsedMillis);
            binding.timer.start();
        }
    }
}
