/*
 * Drives the parking screens through their real click handlers: starting a parking, choosing the
 * spot, finding the car, ending a parking and the history list. State passes between screens
 * through PreferenceStore keys and the app database. The helpers write those keys and rows
 * directly to set a starting point, and read them back to check results. setUp resets the static
 * singletons so each test gets its own database, and tearDown closes it. drain waits for
 * background writes before the screens are checked.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.dao.ParkingWriteTask;
import app.entities.ParkingRecord;
import app.prefs.PreferenceStore;
import app.room.DatabaseTransaction;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.databases.room.AppDatabase;

import I0.X_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Car parking: park, save the place, find the car, end parking, parking history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CarParkingTest.AddressBook.class)
public class CarParkingTest {

    /** Geocoder answers by latitude (Robolectric's own ShadowGeocoder keeps its answer per instance). */
    @Implements(Geocoder.class)
    public static class AddressBook {
        /**
         * Keyed by exact latitude, so a lookup finds a line only for a latitude a test put here:
         * 52.51 has one in the find test, 52.53 has none. It is static, so setUp clears it before
         * each test.
         */
        static final HashMap<Double, String> lines = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // An unknown latitude gives an empty list rather than null; the find test shows the
            // screen then displays the unknown-address text.
            List<Address> result = new ArrayList<>();
            if (lines.containsKey(latitude)) {
                Address address = new Address(Locale.US);
                address.setAddressLine(0, lines.get(latitude));
                result.add(address);
            }
            return result;
        }
    }

    Application app;
    ShadowLocationManager locations;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the static instances makes the next getInstance build new ones for this test's
        // application. No database or ad manager from an earlier test is reused.
        AppDatabase.instance = null;
        InterstitialAdManager.instance = null;
        AddressBook.lines.clear();
        // GPS starts enabled; a test that needs it off switches it off itself.
        locations = shadowOf((LocationManager) app.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        // Closed only when the test created a database.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.getDatabase().close();
        }
    }

    static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current time, so the fix counts as recent.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    void grantLocation() {
        // Only the fine permission is granted, though the permission test shows the screen asks
        // for two.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Writes the same keys the save screen writes, so a screen built afterwards starts straight in
     * the parked state. since is the parking start in epoch milliseconds.
     */
    static void parkedAt(double latitude, double longitude, String address, long since) {
        PreferenceStore.putDouble("CAR_LAT", latitude);
        PreferenceStore.putDouble("CAR_LONG", longitude);
        PreferenceStore.editor.putString("CAR_ADDRESS", address).apply();
        PreferenceStore.editor.putLong("CAR_PARKED_AT_TIMESTAMP", since).apply();
        PreferenceStore.putBoolean("CAR_IS_PARKED", true);
    }

    /** Lets a background executor finish its queue, then runs what it posted to the main thread. */
    static void drain(ExecutorService executor) throws Exception {
        // get waits for the empty task, which runs after earlier tasks when the executor takes its
        // queue in order. The 5 s limit fails the test instead of hanging it.
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<ParkingRecord> table() {
        // The result is cast unchecked to a list of records; the tests compare its size and fields
        // with what they wrote.
        return (List<ParkingRecord>) new X_2(2).apply(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDatabase());
    }

    static void write(ParkingRecord record, int kind) {
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The tests pass kind 1 to add a row; the history test then finds that row in the list.
        PreferenceStore.runBlocking(new DatabaseTransaction(null, new ParkingWriteTask(database.getParkingDao(), record, kind), database));
    }

    static ParkingRecord record(String address, long parkedAt, long savedAt) {
        ParkingRecord record = new ParkingRecord();
        record.address = address;
        record.parkedAt = parkedAt;
        record.savedAt = savedAt;
        return record;
    }

    /** Robolectric leaves the window's visibility at GONE, and a Chronometer ticks only in a shown window. */
    static void showWindow(Activity activity) {
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
    }

    static Marker onlyMarker(GoogleMap map) throws Exception {
        // Reads the map's private markers list by reflection. The size assertion fails the test if
        // the screen placed none or more than one.
        Field field = GoogleMap.class.getDeclaredField("markers");
        field.setAccessible(true);
        List<Marker> markers = (List<Marker>) field.get(map);
        assertEquals(1, markers.size());
        return markers.get(0);
    }

    @Test
    public void parkCardOpensTheSaveScreenForAResult() {
        grantLocation();
        CarParkingActivity activity = Robolectric.buildActivity(CarParkingActivity.class).setup().get();

        // With the permission granted, GPS on from setUp and nothing parked, the card goes
        // straight to the save screen with no toast.
        activity.binding.bottomCard.performClick();

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SaveParkingActivity.class.getName(), next.intent.getComponent().getClassName());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void parkCardChecksParkedThenGpsThenPermission() {
        // Parked: told so, though GPS is off and there is no permission.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        parkedAt(1, 2, "A", System.currentTimeMillis());
        CarParkingActivity activity = Robolectric.buildActivity(CarParkingActivity.class).setup().get();
        activity.binding.bottomCard.performClick();
        assertEquals(app.getString(R.string.parking_msg_parked), ShadowToast.getTextOfLatestToast());

        // Not parked, GPS off: told to switch it on, though there is no permission.
        activity.isParked = false;
        // Only the field was cleared, and the stored parked key is still true. The GPS toast
        // therefore shows that the click reads the field, not the preferences.
        activity.binding.bottomCard.performClick();
        assertEquals(app.getString(R.string.parking_msg_gps), ShadowToast.getTextOfLatestToast());

        // GPS on, no permission: both location permissions are asked for under 222.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.binding.bottomCard.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(222, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        // Once refused with a rationale due: the rationale instead of another request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        activity.binding.bottomCard.performClick();
        assertEquals(app.getString(R.string.parking_msg_permission), ShadowToast.getTextOfLatestToast());
        // The same request object means the rationale click asked for nothing new.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        // Nothing but the permission request was started: no save screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void saveStoresTheDraggedPlaceAndTheParkingScreenShowsIt() throws Exception {
        grantLocation();
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.1, 11.5));
        // Only the dragged latitude has an address line. The stored address therefore proves the
        // save used the dragged point, not the first fix at 48.1.
        AddressBook.lines.put(48.2, "Hauptstrasse 5");
        CarParkingActivity parking = Robolectric.buildActivity(CarParkingActivity.class).setup().get();
        parking.binding.bottomCard.performClick();
        ShadowActivity.IntentForResult request = shadowOf(parking).getNextStartedActivityForResult();
        SaveParkingActivity save = Robolectric.buildActivity(SaveParkingActivity.class, request.intent).setup().get();
        // Idling runs what the screen posted during setup, so the marker is in place before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // The current place is a draggable marker; dragging it takes the camera along.
        GoogleMap map = save.map;
        Marker marker = onlyMarker(map);
        assertEquals(48.1, marker.getPosition().latitude, 0);
        map.dragMarker(marker, new LatLng(48.2, 11.6));
        // Half a second of looper time lets the camera move that follows the drag complete.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(48.2, map.getCameraPosition().target.latitude, 0);
        assertEquals(17f, map.getCameraPosition().zoom, 0);

        // Taken before the click, so the stored parking time must be at or after it.
        long before = System.currentTimeMillis();
        save.binding.button.performClick();
        assertTrue(save.isFinishing());
        assertEquals(48.2, PreferenceStore.getDouble("CAR_LAT"), 0);
        assertEquals(11.6, PreferenceStore.getDouble("CAR_LONG"), 0);
        assertEquals("Hauptstrasse 5", PreferenceStore.preferences.getString("CAR_ADDRESS", null));
        assertTrue(PreferenceStore.preferences.getLong("CAR_PARKED_AT_TIMESTAMP", 0) >= before);

        // Hands the save screen's result code and data back to the parking screen as its activity
        // result, as the system would after finish.
        shadowOf(parking).receiveResult(request.intent, shadowOf(save).getResultCode(), shadowOf(save).getResultIntent());
        assertParked(parking, "Hauptstrasse 5");
        showWindow(parking);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After two seconds of ticks in the shown window, the ring has moved on by at least one
        // second.
        assertTrue(parking.binding.progressIndicator.getProgress() >= 1);

        // Left and opened again, the screen is still parked.
        parking.finish();
        // The new screen can only get its parked state from the stored keys, because the first
        // screen is finished.
        assertParked(Robolectric.buildActivity(CarParkingActivity.class).setup().get(), "Hauptstrasse 5");
    }

    /**
     * Parked means the parked panel shows, the start card is gone, the address text matches the
     * saved one and a time text is set.
     */
    static void assertParked(CarParkingActivity activity, String address) {
        assertTrue(activity.isParked);
        assertEquals(View.VISIBLE, activity.binding.parkedLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.bottomCard.getVisibility());
        assertEquals(address, activity.binding.carAddressText.getText().toString());
        assertTrue(activity.binding.parkedTimeText.getText().length() > 0);
    }

    @Test
    public void saveScreenCancelOrWithoutAFixSavesNothing() {
        grantLocation();
        // No last known fix: no marker, and Save has nothing to store.
        SaveParkingActivity save = Robolectric.buildActivity(SaveParkingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save.binding.button.performClick();
        // Still running, because Save without a marker neither stores nor finishes.
        assertFalse(save.isFinishing());

        save.binding.icon.performClick();
        assertTrue(save.isFinishing());
        // The close icon finishes with a cancel result. No parked key was written, so a parking
        // screen would stay unparked.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(save).getResultCode());
        assertFalse(PreferenceStore.preferences.contains("CAR_IS_PARKED"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, where the map fits car and user with 300 px to spare
    public void findScreenFollowsTheUserToTheCar() {
        grantLocation();
        // The car is at 52.50 and the user's fix at 52.51, both on longitude 13.40; each latitude
        // has its own address line.
        parkedAt(52.50, 13.40, "Car Street 1", System.currentTimeMillis());
        AddressBook.lines.put(52.50, "Car Street 1");
        AddressBook.lines.put(52.51, "Here 2");
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(52.51, 13.40));
        CarParkingActivity parking = Robolectric.buildActivity(CarParkingActivity.class).setup().get();
        parking.binding.topCard.performClick();
        Intent intent = shadowOf(parking).getNextStartedActivity();
        assertEquals(FindMyCarActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<FindMyCarActivity> screen = Robolectric.buildActivity(FindMyCarActivity.class, intent).setup();
        FindMyCarActivity find = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(52.50, find.carMarker.getPosition().latitude, 0);
        assertEquals("Car Street 1", find.binding.titleText.getText().toString());
        // The last known fix is the first update.
        assertEquals(52.51, find.userMarker.getPosition().latitude, 0);
        assertEquals("Here 2", find.binding.detailText.getText().toString());
        // 0.01 degree of latitude is about 1.11 km, shown with two decimals in the default locale.
        assertEquals(String.format(Locale.getDefault(), "%.2f km", 1.11), find.binding.subtitleText.getText().toString());

        // A new fix moves the user marker and the texts; the camera fits car and user.
        Marker user = find.userMarker;
        // The new fix is 0.03 degrees north of the car, about 3.34 km, and its latitude has no
        // address line.
        locations.simulateLocation(fix(52.53, 13.40));
        shadowOf(Looper.getMainLooper()).idle();
        // The same marker object is moved, not replaced.
        assertSame(user, find.userMarker);
        assertEquals(52.53, user.getPosition().latitude, 0);
        assertEquals(app.getString(R.string.unknown_address), find.binding.detailText.getText().toString());
        assertEquals(String.format(Locale.getDefault(), "%.2f km", 3.34), find.binding.subtitleText.getText().toString());
        // The camera centres between car and user: (52.50 + 52.53) / 2 = 52.515.
        assertEquals(52.515, find.map.getCameraPosition().target.latitude, 1e-6);

        find.binding.button.performClick();
        Intent navigation = shadowOf(find).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
        // The query holds the car's coordinates as Java prints doubles, so 52.50 appears as 52.5.
        assertEquals("google.navigation:q=52.5,13.4&mode=w", navigation.getDataString());

        find.binding.icon.performClick();
        assertTrue(find.isFinishing());
        // Closed, the screen takes no more GPS updates.
        screen.destroy();
        // Checked after destroy, because finish alone only marks the screen as finishing and runs
        // no lifecycle step.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void stopStoresTheParkingAndOpensTheHistory() throws Exception {
        // One hour before now, so the saved time must be at least since plus 3,600,000 ms.
        long since = System.currentTimeMillis() - 3_600_000;
        parkedAt(48.1, 11.5, "Hauptstrasse 5", since);
        CarParkingActivity activity = Robolectric.buildActivity(CarParkingActivity.class).setup().get();

        activity.binding.stopButton.performClick();
        // Stopping writes the record on the activity's executor. drain waits for that write and
        // runs its main-thread follow-up before the table and views are checked.
        drain(activity.executor);

        List<ParkingRecord> rows = table();
        assertEquals(1, rows.size());
        assertEquals("Hauptstrasse 5", rows.get(0).address);
        assertEquals(48.1, rows.get(0).latitude, 0);
        assertEquals(11.5, rows.get(0).longitude, 0);
        assertEquals(since, rows.get(0).parkedAt);
        assertTrue(rows.get(0).savedAt >= since + 3_600_000);
        assertFalse(activity.isParked);
        // The default is true, so this passes only if the key was actually written as false.
        assertFalse(PreferenceStore.preferences.getBoolean("CAR_IS_PARKED", true));
        assertEquals(View.GONE, activity.binding.parkedLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.bottomCard.getVisibility());
        assertEquals(ParkingHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyShowsTheTableLiveAndDeletesARecord() throws Exception {
        write(record("First Street 1", 1_000_000, 2_000_000), 1);
        ParkingHistoryActivity activity = Robolectric.buildActivity(ParkingHistoryActivity.class).setup().get();
        // The history's loads run on the database's query executor; draining it after each change
        // lets the list catch up.
        ExecutorService queries = AppDatabase.getInstance(app).queryExecutor;
        drain(queries);
        // The rows are the children of the history view's first child.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.parkingHistoryList)).getChildAt(0);
        assertEquals(1, list.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.parkingHistoryImage).getVisibility());
        TextView title = list.getChildAt(0).findViewById(R.id.historyTitle);
        assertEquals("First Street 1", title.getText().toString());
        TextView start = list.getChildAt(0).findViewById(R.id.historyStart);
        // The start is formatted from the parkedAt millis in the default locale and time zone. The
        // expected text is built the same way rather than fixed, so it holds on any machine.
        assertEquals(new java.text.SimpleDateFormat("h:mm a MMM d, yyyy", Locale.getDefault()).format(1_000_000L), start.getText().toString());

        // A record stored while the list is shown joins it.
        write(record("Second Street 2", 3_000_000, 4_000_000), 1);
        drain(queries);
        assertEquals(2, list.getChildCount());

        // Delete asks first; cancel keeps the row, confirm removes it from the table and the list.
        View row = list.getChildAt(0);
        // The row's confirm panel stays hidden until the delete icon is tapped.
        View confirm = row.findViewById(R.id.historyItemContainer);
        row.findViewById(R.id.deleteIcon).performClick();
        assertEquals(View.VISIBLE, confirm.getVisibility());
        row.findViewById(R.id.deleteCancel).performClick();
        assertEquals(View.GONE, confirm.getVisibility());
        row.findViewById(R.id.deleteIcon).performClick();
        // Row 0 holds the first record, so after the confirm only the second remains, in both the
        // table and the list.
        row.findViewById(R.id.deleteConfirm).performClick();
        drain(queries);
        assertEquals(1, table().size());
        assertEquals("Second Street 2", table().get(0).address);
        assertEquals(1, list.getChildCount());
        assertEquals("Second Street 2", ((TextView) list.getChildAt(0).findViewById(R.id.historyTitle)).getText().toString());

        // The confirm button is tapped without its panel being shown, and it still deletes.
        list.getChildAt(0).findViewById(R.id.deleteConfirm).performClick();
        drain(queries);
        assertEquals(0, list.getChildCount());
        // With no rows left, the empty-history image shows again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.parkingHistoryImage).getVisibility());

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timerCountsTheSecondsOfTheCurrentHour() {
        // Parked 30 days and 125.5 s ago: past 2^31 ms, and 125 s into the current hour.
        long ago = 30L * 24 * 3_600_000 + 125_500;
        long start = System.currentTimeMillis() - ago;
        parkedAt(1, 2, "A", start);
        CarParkingActivity activity = Robolectric.buildActivity(CarParkingActivity.class).setup().get();
        // Seconds that passed since start was computed. 30 days is 2,592,000,000 ms, a whole
        // number of hours, so the count is 125 s into the hour, plus at most one for rounding and
        // this setup time.
        long setupSeconds = (System.currentTimeMillis() - start - ago) / 1000;
        int seconds = activity.elapsedSeconds;
        assertTrue(seconds >= 125 && seconds <= 126 + setupSeconds);

        // Each tick shows the seconds on the ring and counts one more.
        showWindow(activity);
        // The ring shows the current count as soon as the window becomes visible.
        assertEquals(seconds, activity.binding.progressIndicator.getProgress());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(seconds + 1, activity.binding.progressIndicator.getProgress());

        // The ring starts again once the hour is full.
        activity.elapsedSeconds = 3600;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A full hour still shows as 3600, and the following tick wraps the ring to 0.
        assertEquals(3600, activity.binding.progressIndicator.getProgress());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, activity.binding.progressIndicator.getProgress());
    }
}
