/*
 * Drives the Bluetooth device screens in Robolectric and checks what each one shows, stores and
 * starts. setUp grants the nearby-device permissions and turns the shadow adapter on. The tests
 * then build activities, feed them ACTION_FOUND broadcasts through found(), and advance the main
 * looper so posted scans, timeouts and rescans run. Started screens are read back one per call
 * from the application's queue of started intents. The device_history table is read or seeded
 * directly through DatabaseHelper, so the scan and history screens can be checked against the
 * stored rows.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.IBluetooth;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.ParcelUuid;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.sqlite.DatabaseHelper;

import com.jalvalix.find.devices.bluetooth.R;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** One test a job of the device screens: scan, track, history, paired devices, device info. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front because, as scanNeedsBluetoothOnAndPermitted
        // shows, the scan and tracking screens start no discovery and register no receiver when
        // BLUETOOTH_SCAN is denied.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // The default adapter is the one the activities see, so enabling its shadow here is what
        // lets them scan; tests that need Bluetooth off switch it back themselves.
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The ad manager is held in a static field, so it is cleared before each test to keep an
        // instance from an earlier test's activities out of this one.
        InterstitialAdManager.instance = null;
    }

    /**
     * Builds a remote device through the shadow adapter with the given name and class. The class
     * decides the row icon, as the scan test shows with 0x20C giving ic_phone.
     */
    private BluetoothDevice device(String address, String name, int deviceClass) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBluetoothClass(new BluetoothClass(deviceClass));
        return device;
    }

    /**
     * Sends the same broadcast the system sends during discovery. The RSSI is put in as a short
     * because EXTRA_RSSI is a short extra on the platform, so a receiver reading it with
     * getShortExtra gets the value. Idling the main looper afterwards delivers the broadcast and
     * runs any work it posts before the caller asserts.
     */
    private void found(BluetoothDevice device, int rssi) {
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) rssi)
                .putExtra(BluetoothDevice.EXTRA_NAME, device.getName()));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The row views sit in the list's first child, not in the list itself, so counts and positions
     * are taken from that child.
     */
    private static ViewGroup rows(View list) {
        return (ViewGroup) ((ViewGroup) list).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Pops the oldest intent off the application's queue of started activities, so each call sees
     * the next screen and never the same one twice.
     */
    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void scanListsFoundDevicesAndTapOpensTracking() {
        // setup() runs the full create, start and resume cycle, and the assertion right after it
        // shows that discovery is already running without any extra looper time.
        ShowDevicesActivity activity = Robolectric.buildActivity(ShowDevicesActivity.class).setup().get();
        assertTrue(adapter.isDiscovering());

        // At RSSI -65 the expected distance is 10^(6/20) ≈ 1.995, yet the row shows "1 m". The
        // label therefore keeps the whole meters without rounding up, which the history test
        // confirms with 3.7 shown as "3 m".
        found(device("00:11:22:33:44:55", "Phone", 0x20C), -65);
        assertEquals(1, rows(activity.binding.list).getChildCount());
        View row = rows(activity.binding.list).getChildAt(0);
        assertEquals("Phone", text(row, R.id.titleLb));
        assertEquals("1 m", text(row, R.id.distanceLb));
        ImageView typeIcon = row.findViewById(R.id.typeIcon);
        assertEquals(R.drawable.ic_phone, shadowOf(typeIcon.getDrawable()).getCreatedFromResId());
        assertEquals("1 Devices Found", activity.binding.title.getText().toString());
        // Advancing the looper twelve seconds runs the screen's delayed work, after which its
        // progress indicator must be hidden.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.binding.progress.getVisibility());

        // Each nextStarted call consumes one intent, so checking the settings and help icons here
        // also empties the queue before the row tap is read.
        activity.binding.icon.performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted());
        activity.binding.secondIcon.performClick();
        assertEquals(HelpActivity.class.getName(), nextStarted());

        // The time is taken before the tap so the stored time_link can be bounded on both sides:
        // between this value and the clock read after the query.
        long before = System.currentTimeMillis();
        row.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Phone", details.getStringExtra("BLUETOOTH_NAME"));
        // The tap passes the same 10^(6/20) distance to DetailsActivity as its RSSI extra and
        // stores it as text in device_history. Both are compared within 1e-9 after parsing.
        double distance = Math.pow(10, 6 / 20.0);
        assertEquals(distance, details.getDoubleExtra("RSSI", 0), 1e-9);
        try (Cursor cursor = new DatabaseHelper(app).getReadableDatabase()
                .rawQuery("SELECT title, distance, time_link FROM device_history", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Phone", cursor.getString(0));
            assertEquals(distance, Double.parseDouble(cursor.getString(1)), 1e-9);
            long time = Long.parseLong(cursor.getString(2));
            assertTrue(time >= before && time <= System.currentTimeMillis());
            // One tap writes exactly one history row.
            assertFalse(cursor.moveToNext());
        }
    }

    @Test
    public void scanNeedsBluetoothOnAndPermitted() {
        // With the adapter off, the scan screen registers no receiver, and the tracking screen
        // shows a toast and does not start discovery.
        shadowOf(adapter).setEnabled(false);
        Robolectric.buildActivity(ShowDevicesActivity.class).setup();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        // The RSSI extra carries the already converted distance, not a raw signal strength; the
        // tracking test feeds 0.5 and sees the gauge at 0.5.
        Intent intent = new Intent(app, DetailsActivity.class).putExtra("BLUETOOTH_NAME", "Phone").putExtra("RSSI", 5.0);
        Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        assertEquals("Bluetooth not on", ShadowToast.getTextOfLatestToast());
        assertFalse(adapter.isDiscovering());

        shadowOf(adapter).setEnabled(true);
        // Bluetooth is on again and only BLUETOOTH_SCAN is denied, so the assertions below test
        // the permission check apart from the adapter check.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        Robolectric.buildActivity(ShowDevicesActivity.class).setup();
        Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        assertFalse(adapter.isDiscovering());
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void trackingFollowsTheDeviceUntilBack() {
        Intent intent = new Intent(app, DetailsActivity.class).putExtra("BLUETOOTH_NAME", "Phone").putExtra("RSSI", 0.5);
        // Building with an intent supplies the name and distance extras as if the scan screen had
        // started it.
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        Vibrator vibrator = (Vibrator) app.getSystemService(Vibrator.class);
        assertEquals("Phone", activity.binding.speedText.getText().toString());
        // The opening distance from the intent goes straight into the gauge's speed field, read
        // here by reflection, and vibration starts at once.
        assertEquals(0.5f, (float) ReflectionHelpers.getField(activity.binding.speedometer, "speed"), 0f);
        assertTrue(shadowOf(vibrator).isVibrating());

        // The rescan every second starts discovery again.
        adapter.cancelDiscovery();
        // Discovery is cancelled first, so isDiscovering being true after one second can only come
        // from the rescan. The vibration from opening has ended by then.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(adapter.isDiscovering());
        assertFalse(shadowOf(vibrator).isVibrating());

        // A found broadcast for the tracked name at RSSI -62 moves the gauge to 10^(3/20) ≈ 1.413
        // and starts the vibration again.
        found(device("00:11:22:33:44:55", "Phone", 0x20C), -62);
        assertEquals((float) Math.pow(10, 3 / 20.0), (float) ReflectionHelpers.getField(activity.binding.speedometer, "speed"), 1e-5f);
        assertTrue(shadowOf(vibrator).isVibrating());

        activity.binding.gaugeIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View stars = dialog.findViewById(R.id.ratingBar);
        // A press alone on the rating stars starts nothing; the store page for this package opens
        // only once the touch is released.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNull(shadowOf(app).getNextStartedActivity());
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());

        // After back the screen is finishing and its rescan must be stopped: discovery cancelled
        // here stays off through two more seconds of looper time.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        adapter.cancelDiscovery();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(adapter.isDiscovering());
    }

    @Test
    public void historyListsRowsAndDeletesOne() {
        // Rows are written straight into device_history to give the screen known data. The
        // ContentValues object is reused, so the second row keeps the first row's time_link and
        // only its title and distance change.
        SQLiteDatabase db = new DatabaseHelper(app).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", "Phone");
        values.put("distance", "3.7");
        values.put("time_link", "1700000000000");
        db.insert("device_history", null, values);
        values.put("title", "Watch");
        values.put("distance", "12.2");
        db.insert("device_history", null, values);
        db.close();

        DeviceHistoryActivity activity = Robolectric.buildActivity(DeviceHistoryActivity.class).setup().get();
        View list = activity.findViewById(R.id.historyList);
        assertEquals(View.GONE, activity.findViewById(R.id.emptyHistoryText).getVisibility());
        assertEquals(2, rows(list).getChildCount());
        View first = rows(list).getChildAt(0);
        assertEquals("Phone", text(first, R.id.nameText));
        // The stored distance text "3.7" is shown as "3 m", with only the whole meters kept.
        assertEquals("3 m", text(first, R.id.distanceLb));
        // time_link holds epoch milliseconds as text. The expected string uses the row's pattern
        // with the default locale and zone, so it matches on any test machine.
        String time = new SimpleDateFormat("h:mm a MMM d, yyyy", Locale.getDefault()).format(new Date(1700000000000L));
        assertEquals(time, text(first, R.id.typeLb));

        // Tapping the row's delete target removes it from the list at once and from the table,
        // leaving only Watch in both.
        first.findViewById(R.id.active_tap).performClick();
        assertEquals(1, rows(list).getChildCount());
        assertEquals("Watch", text(rows(list).getChildAt(0), R.id.nameText));
        try (Cursor cursor = new DatabaseHelper(app).getReadableDatabase().rawQuery("SELECT title FROM device_history", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Watch", cursor.getString(0));
            assertFalse(cursor.moveToNext());
        }

        // With no rows the empty title shows instead of the list.
        new DatabaseHelper(app).getWritableDatabase().delete("device_history", null, null);
        // A new screen is built so that it reads the now empty table when it starts.
        activity = Robolectric.buildActivity(DeviceHistoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyHistoryText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.historyList).getVisibility());
    }

    @Test
    public void pairedDevicesListAndUnpair() {
        // Both devices are marked bonded, and the bonded set is a LinkedHashSet, so the list order
        // of Phone then Watch is fixed for the index checks below.
        BluetoothDevice phone = device("00:11:22:33:44:50", "Phone", 0x20C);
        BluetoothDevice watch = device("00:11:22:33:44:51", "Watch", 0x704);
        for (BluetoothDevice device : Arrays.asList(phone, watch)) {
            shadowOf(device).setCreatedBond(true);
            shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        }
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(phone, watch)));

        PairedDevicesActivity activity = Robolectric.buildActivity(PairedDevicesActivity.class).setup().get();
        ViewGroup rows = rows(activity.findViewById(R.id.pairedList));
        assertEquals(2, rows.getChildCount());
        assertEquals("Phone", text(rows.getChildAt(0), R.id.nameText));
        assertEquals("00:11:22:33:44:50", text(rows.getChildAt(0), R.id.deviceAddressText));
        assertEquals("Watch", text(rows.getChildAt(1), R.id.nameText));

        // Unpairing the first row drops only the phone's bond and removes its row from the same
        // container, so the rows reference held above shows the change without a rebuild.
        rows.getChildAt(0).findViewById(R.id.btnUnpair).performClick();
        assertEquals(BluetoothDevice.BOND_NONE, phone.getBondState());
        assertEquals(BluetoothDevice.BOND_BONDED, watch.getBondState());
        assertEquals(1, rows.getChildCount());
        assertEquals("Watch", text(rows.getChildAt(0), R.id.nameText));
    }

    @Test
    public void pairedDevicesShowEmptyTitleOrNotSupported() {
        // An empty bonded set shows the empty title in place of the list.
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>());
        PairedDevicesActivity activity = Robolectric.buildActivity(PairedDevicesActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyListText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pairedList).getVisibility());

        // With Bluetooth reported unsupported, opening the screen shows a toast instead of a list.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        Robolectric.buildActivity(PairedDevicesActivity.class).setup();
        assertEquals("Bluetooth Not Supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceInfoShowsTheAdapter() {
        // The address is set and discovery is started so the info screen has values to read. Only
        // the discovery state shows through, since the address stays empty.
        shadowOf(adapter).setAddress("AA:BB:CC:DD:EE:FF");
        adapter.startDiscovery();
        // Two UUIDs the adapter will report in this order, so the UUID text can be checked line by
        // line.
        ParcelUuid audio = ParcelUuid.fromString("0000110a-0000-1000-8000-00805f9b34fb");
        ParcelUuid headset = ParcelUuid.fromString("00001112-0000-1000-8000-00805f9b34fb");
        // Robolectric's adapter keeps no UUIDs; its service answers them as the system's would.
        Object service = Proxy.newProxyInstance(IBluetooth.class.getClassLoader(), new Class<?>[]{IBluetooth.class},
                (proxy, method, args) -> method.getName().equals("getUuids") ? Arrays.asList(audio, headset) : null);
        // The proxy answers getUuids with the two UUIDs and returns null for every other call.
        // Putting it in the adapter's service field makes the adapter hand those UUIDs to the
        // screen.
        ReflectionHelpers.setField(adapter, "mService", service);
        // The manufacturer is set in lower case, and the screen shows it with its first letter
        // capitalised, followed by the model.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G990");

        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals("ON", activity.stateText.getText().toString());
        // The hidden service's no-argument getAddress() is gone, so the address stays empty.
        assertEquals("", activity.addressText.getText().toString());
        assertEquals("True", activity.discoveringText.getText().toString());
        assertEquals(audio + "\n" + headset + "\n", activity.uuidsText.getText().toString());
        assertEquals("Samsung SM-G990", activity.modelText.getText().toString());

        // Nearby devices not granted: the screen opens, discovery keeps its layout text.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        // "-" stays in place when the discovery state is not read.
        assertEquals("-", activity.discoveringText.getText().toString());

        // No Bluetooth on the device: the screen opens with it off and nothing to list.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // With no Bluetooth the state reads OFF, discovery reads False and the UUID list is empty.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals("OFF", activity.stateText.getText().toString());
        assertEquals("False", activity.discoveringText.getText().toString());
        assertEquals("", activity.uuidsText.getText().toString());
    }
}
