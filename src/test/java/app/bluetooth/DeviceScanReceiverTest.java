/*
 * Robolectric tests that send ACTION_FOUND broadcasts into running screens and check what
 * DeviceScanReceiver does with them: ShowDevicesActivity's rows and title, and DetailsActivity's
 * name, speedometer and vibration. setUp grants scan and connect and turns the shadow adapter on,
 * which lets ShowDevicesActivity register its receiver and start discovery. Clearing
 * InterstitialAdManager's singleton leaves it holding no ad, so a row click goes through without
 * one. found builds one device and delivers one broadcast.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.InterstitialAdManager;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.activities.DetailsActivity;
import com.jalvalix.find.devices.bluetooth.activities.ShowDevicesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** What the scan receiver takes from ACTION_FOUND broadcasts for the list and the tracking screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScanReceiverTest {
    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        InterstitialAdManager.instance = null;
    }

    private void found(String address, String name, int rssi) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // A null name is allowed here, and it makes the nameless device that the list must skip.
        shadowOf(device).setName(name);
        // 0x20C is the phone major class with the smartphone minor class.
        shadowOf(device).setBluetoothClass(new BluetoothClass(0x20C));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) rssi));
        // The receiver runs on the main looper; idling it delivers the broadcast before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listSkipsNamelessAndRepeatedDevicesAndNeedsConnect() {
        ShowDevicesActivity activity = Robolectric.buildActivity(ShowDevicesActivity.class).setup().get();
        ViewGroup rows = (ViewGroup) activity.binding.list.getChildAt(0);
        found("00:11:22:33:44:50", null, -60);
        assertEquals(0, rows.getChildCount());
        assertEquals("0 Devices Found", activity.binding.title.getText().toString());

        found("00:11:22:33:44:51", "Phone", -60);
        // The same address with a new RSSI adds no row and leaves the count at 1.
        found("00:11:22:33:44:51", "Phone", -61);
        assertEquals(1, rows.getChildCount());
        assertEquals("1 Devices Found", activity.binding.title.getText().toString());
        // Seen again after another device: still one row each.
        found("00:11:22:33:44:53", "Tablet", -60);
        found("00:11:22:33:44:51", "Phone", -62);
        assertEquals(2, rows.getChildCount());
        assertEquals("2 Devices Found", activity.binding.title.getText().toString());

        // A row added after the first result opens the tracking screen too.
        rows.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Phone", details.getStringExtra("BLUETOOTH_NAME"));

        // Without BLUETOOTH_CONNECT, a new device is neither listed nor counted.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        found("00:11:22:33:44:52", "Watch", -60);
        assertEquals(2, rows.getChildCount());
        assertEquals("2 Devices Found", activity.binding.title.getText().toString());
    }

    @Test
    public void trackingFollowsOnlyItsNameAndVibratesUnderTwoMetres() {
        // The RSSI extra is the speedometer's value before any broadcast arrives.
        Intent intent = new Intent(app, DetailsActivity.class).putExtra("BLUETOOTH_NAME", "Phone").putExtra("RSSI", 5.0);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        TextView name = activity.findViewById(R.id.deviceNameText);
        assertFalse(shadowOf(vibrator).isVibrating());

        found("00:11:22:33:44:50", "Other", -40);
        assertEquals("Phone", name.getText().toString());
        // speed is read by reflection. It stays at 5.0 because a device with another name changes
        // nothing.
        assertEquals(5.0f, (float) ReflectionHelpers.getField(activity.binding.speedometer, "speed"), 0f);
        assertFalse(shadowOf(vibrator).isVibrating());

        // -66 is 2.24 m, -65 is 1.995 m.
        found("00:11:22:33:44:51", "Phone", -66);
        assertEquals(2.2387f, (float) ReflectionHelpers.getField(activity.binding.speedometer, "speed"), 1e-4f);
        assertFalse(shadowOf(vibrator).isVibrating());
        found("00:11:22:33:44:51", "Phone", -65);
        assertTrue(shadowOf(vibrator).isVibrating());
    }
}
