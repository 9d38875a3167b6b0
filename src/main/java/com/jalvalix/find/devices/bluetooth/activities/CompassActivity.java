/*
 * Runs a compass screen that also shows position, place name and the current time. A
 * CompassSensorListener feeds accelerometer and magnetometer readings to a CompassCallback, and
 * the sensors are registered and released with the lifecycle. A LocationService supplies the last
 * known position for the coordinates and a background geocoder lookup. When location is off, a
 * dialog offers the settings instead. The latitude and longitude cards get click listeners that
 * differ only by their mode argument.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import com.jalvalix.find.devices.bluetooth.R;

import app.bluetooth.DialogActionClickListener;
import app.bluetooth.CompassColorClickListener;

import app.ads.CompassSensorListener;
import app.ads.LocationService;
import app.ads.BearingUtils;
import app.ads.CancelClickListener;

import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.callbacks.CompassCallback;

public class CompassActivity extends AppCompatActivity {

    public CompassSensorListener sensorHelper;
    public LocationService locationHelper;
    public CardView longitudeCard, latitudeCard;
    public RelativeLayout compassLayout;
    /**
     * Current heading value, kept on the activity for the callback and listeners that receive it.
     */
    public float azimuth;
    public TextView latitudeText, longitudeText, addressText, timeText;
    public ImageView dialImage, needleImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_compass);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The direction names are loaded once and shared by all instances
        if (BearingUtils.directions == null) {
            // Nine names with north both first and last, built from string resources so they
            // follow the app language.
            BearingUtils.directions = new String[]{getString(R.string.direction_north), getString(R.string.direction_northeast),
                    getString(R.string.direction_east), getString(R.string.direction_southeast), getString(R.string.direction_south), getString(R.string.direction_southwest),
                    getString(R.string.direction_west), getString(R.string.direction_northwest), getString(R.string.direction_north)};
        }

        dialImage = findViewById(R.id.dialImage);
        needleImage = findViewById(R.id.needleImage);
        compassLayout = findViewById(R.id.compassLayout);
        latitudeCard = findViewById(R.id.latitudeCard);
        longitudeCard = findViewById(R.id.longitudeCard);
        latitudeText = findViewById(R.id.latitudeText);
        longitudeText = findViewById(R.id.longitudeText);
        addressText = findViewById(R.id.compassAddressText);
        timeText = findViewById(R.id.timeText);

        sensorHelper = new CompassSensorListener(this);
        sensorHelper.callback = new CompassCallback(this, 1);

        locationHelper = new LocationService(this);

        // If lastLocation is null, latitude and longitude keep whatever values the helper already
        // held.
        if (locationHelper.locationEnabled) {
            Location location = locationHelper.lastLocation;
            if (location != null) {
                locationHelper.latitude = location.getLatitude();
            }
            // Copied into locals so the background lambda captures fixed values rather than
            // reading the helper later.
            double latitude = locationHelper.latitude;
            Location lastLocation = locationHelper.lastLocation;
            if (lastLocation != null) {
                locationHelper.longitude = lastLocation.getLongitude();
            }
            double longitude = locationHelper.longitude;
            Geocoder gcd = new Geocoder(this, Locale.getDefault());
            // The lookup may wait on the network, so it runs off the main thread and the text is
            // set back on it.
            new Thread(() -> {
                String cityName = "";
                List<Address> addresses;
                try {
                    // Only one result is requested. A found address is shown as "area,country", or
                    // the country alone without an area; if there is none, or an IOException
                    // occurs, the text stays empty.
                    addresses = gcd.getFromLocation(latitude, longitude, 1);
                    if (addresses.size() > 0) {
                        cityName = addresses.get(0).getSubAdminArea();
                        String s = addresses.get(0).getCountryName();
                        cityName = cityName == null ? s : cityName + "," + s;
                    }
                }
                catch (IOException e) {
                    Log.e("tag", e.getMessage());
                }

                // cityName is reassigned above, so a final copy is needed for capture by the
                // UI-thread lambda.
                String shown = cityName;
                runOnUiThread(() -> addressText.setText(shown));
            }).start();
        } else {
            // The dialog is configured by writing straight into the builder's AlertParams. The
            // positive button passes the location helper with mode 1 to its listener.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(locationHelper.activity);
            AlertController.AlertParams params = dialogBuilder.P;
            params.mTitle = "GPS is settings";
            params.mMessage = "GPS is not enabled. Do you want to go to settings menu?";
            DialogActionClickListener settingsListener = new DialogActionClickListener(locationHelper, 1);
            params.mPositiveButtonText = "Settings";
            params.mPositiveButtonListener = settingsListener;
            CancelClickListener cancelListener = new CancelClickListener();
            params.mNegativeButtonText = "Cancel";
            params.mNegativeButtonListener = cancelListener;
            dialogBuilder.create().show();
        }

        // The time is formatted once at creation and is not refreshed while the screen stays open.
        Date currentTime = Calendar.getInstance().getTime();

        System.out.println("Current time => " + currentTime);

        String timeStamp = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.getDefault())
                .format(currentTime);

        timeText.setText(timeStamp);

        latitudeCard.setOnClickListener(new CompassColorClickListener(this,0));

        longitudeCard.setOnClickListener(
                new CompassColorClickListener(this,1));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both sensors are registered in onStart and again in onResume at game rate. Unregistering in
     * onPause and onStop removes the listener from every sensor at once.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Log.d("CompassActivity", "start compass");
        SensorManager sensorManager = sensorHelper.sensorManager;
        sensorManager.registerListener(sensorHelper, sensorHelper.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorHelper, sensorHelper.magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("CompassActivity", "stop compass");
        sensorHelper.sensorManager.unregisterListener(sensorHelper);
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorHelper.sensorManager.unregisterListener(sensorHelper);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SensorManager sensorManager = sensorHelper.sensorManager;
        sensorManager.registerListener(sensorHelper, sensorHelper.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorHelper, sensorHelper.magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }
}
