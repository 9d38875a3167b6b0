/*
 * Checks the compass screen with fake sensors and a fake location service. Sensor events set the
 * heading text, the direction name and the needle animation. The last known network fix is looked
 * up through a static Geocoder shadow off the main thread, then shown as a place and a time.
 * Tapping the cards swaps colour schemes, and with no provider enabled a dialog leads to location
 * settings. setUp registers the two sensors, grants location and leaves only the network provider
 * on.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.ads.BearingUtils;

import com.jalvalix.find.devices.bluetooth.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CompassActivityTest.FixedGeocoder.class)
public class CompassActivityTest {

    /** The activity builds its own Geocoder, so the answer is set for every instance. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Shared by every Geocoder instance and cleared in setUp; the same list is returned to
         * every call.
         */
        static final List<Address> addresses = new ArrayList<>();
        /**
         * Each call records its thread, so the test can wait for the lookup and check that it ran
         * off the main thread.
         */
        static final BlockingQueue<Thread> lookups = new LinkedBlockingQueue<>();
        static double askedLatitude, askedLongitude;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            lookups.add(Thread.currentThread());
            askedLatitude = latitude;
            askedLongitude = longitude;
            return addresses;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Application.SENSOR_SERVICE);
    private final LocationManager locations = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
    private Sensor accelerometer, magnetometer;

    @Before
    public void setUp() {
        BearingUtils.directions = null;
        FixedGeocoder.addresses.clear();
        FixedGeocoder.lookups.clear();
        // NaN fails any tolerance comparison, so the coordinate assertions fail if no lookup ever
        // happened.
        FixedGeocoder.askedLatitude = FixedGeocoder.askedLongitude = Double.NaN;
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        shadowSensors.addSensor(accelerometer);
        shadowSensors.addSensor(magnetometer);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With GPS off and network on, the fix comes from the network provider; the dialog test
        // turns network off as well.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** Lying flat, with the field's north along the given x and y. */
    private void read(float magneticX, float magneticY) {
        // The smoothed gravity passes the platform's free-fall check (a tenth of g) after four readings.
        for (int i = 0; i < 4; i++) {
            // Gravity straight along z means the phone lies flat and face up.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {0, 0, 9.8f}).build());
        }
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[] {magneticX, magneticY, -40}).build());
    }

    /** The needle's rotation, in degrees, at a time of its animation. */
    private static float needleAngle(CompassActivity compass, long time) {
        Animation animation = compass.needleImage.getAnimation();
        // The animation needs a size before getTransformation can compute its matrix.
        animation.initialize(100, 100, 100, 100);
        Transformation transformation = new Transformation();
        animation.getTransformation(time, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // In a rotation matrix MSCALE_X is the cosine and MSKEW_Y the sine, so atan2 recovers the
        // angle. For example, a turn of -90 gives sine -1 and cosine 0.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    @Test
    public void readingsTurnTheNeedleAndTheFixShowsItsPlaceAndTheLooksSwitch() throws Exception {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(52.38);
        fix.setLongitude(4.64);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Address address = new Address(Locale.US);
        address.setSubAdminArea("Haarlem");
        address.setCountryName("Netherlands");
        FixedGeocoder.addresses.add(address);
        long before = System.currentTimeMillis();
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // The place is looked up off the main thread, then shown on it.
        Thread lookup = FixedGeocoder.lookups.poll(5, TimeUnit.SECONDS);
        assertNotSame(Thread.currentThread(), lookup);
        // Joining waits for the background thread to finish and post its result; idling then runs
        // that post.
        lookup.join(5000);
        ShadowLooper.idleMainLooper();

        assertEquals(52.38, FixedGeocoder.askedLatitude, 1e-9);
        assertEquals(4.64, FixedGeocoder.askedLongitude, 1e-9);
        // The sub-admin area and the country are joined with a comma and no space.
        assertEquals("Haarlem,Netherlands", compass.addressText.getText().toString());
        long shown = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.getDefault()).parse(compass.timeText.getText().toString()).getTime();
        // The time is shown to the minute, so the parsed value can be up to 60 s before the moment
        // the screen was built.
        assertTrue(shown > before - 60_000 && shown <= System.currentTimeMillis());

        // North lies along -x: the phone faces east.
        read(-30, 0);
        assertEquals("90° ", compass.latitudeText.getText().toString());
        assertEquals(compass.getString(R.string.direction_east), compass.longitudeText.getText().toString());
        // At the start of its animation the needle is still at 0; by 500 ms it has turned to -90,
        // the negative of the heading.
        assertEquals(0, needleAngle(compass, 0), 0.01);
        assertEquals(-90, needleAngle(compass, 500), 0.01);

        compass.longitudeCard.performClick();
        // The longitude card switches both texts to one colour scheme, and the latitude card
        // switches them back.
        assertEquals(compass.getColor(R.color.applyText), compass.timeText.getCurrentTextColor());
        assertEquals(compass.getColor(R.color.inkDark), compass.addressText.getCurrentTextColor());
        compass.latitudeCard.performClick();
        assertEquals(compass.getColor(R.color.inkLight), compass.timeText.getCurrentTextColor());
        assertEquals(compass.getColor(R.color.white), compass.addressText.getCurrentTextColor());
    }

    @Test
    public void aHeadingWestOfNorthWrapsToItsCompassDegrees() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // North lies along +x: the phone faces west, -90 from the sensor.
        read(30, 0);
        // -90 wraps to 270 by adding 360, and the text keeps the trailing space.
        assertEquals("270° ", compass.latitudeText.getText().toString());
        assertEquals(compass.getString(R.string.direction_west), compass.longitudeText.getText().toString());
    }

    @Test
    public void withNoProviderOnTheDialogOffersLocationSettings() {
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS is settings", shadowOf(dialog).getTitle().toString());
        // With neither provider on, setup shows the dialog and no place is shown.
        assertEquals("", compass.addressText.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button starts the location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }
}
