/*
 * Robolectric tests of the rows in three lists: scan results in ShowDevicesActivity, bonded
 * devices in PairedDevicesActivity and saved entries in DeviceHistoryActivity. Devices come from
 * the shadow adapter with addresses built from an index. The helpers read rows back: rows takes
 * the list's first child as the row container, text gives null for a missing view (which marks a
 * separator), and icon reads the resource a drawable came from. The paired and history tests click
 * again after the list has shifted, to show that each button acts on its row's current place.
 */
package app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.sqlite.DatabaseHelper;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.activities.DeviceHistoryActivity;
import com.jalvalix.find.devices.bluetooth.activities.PairedDevicesActivity;
import com.jalvalix.find.devices.bluetooth.activities.ShowDevicesActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The rows of the device lists: distance and icons, separators, unpairing and history deletes. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRowsTest {
    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    private BluetoothDevice device(int n, String name, int deviceClass) {
        // Index n gives the address ending in 50 + n, so n must stay from 0 to 49 to keep a
        // two-digit last byte and distinct addresses.
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:" + (50 + n));
        shadowOf(device).setName(name);
        shadowOf(device).setBluetoothClass(new BluetoothClass(deviceClass));
        return device;
    }

    private static ViewGroup rows(View list) {
        // The lists hold their rows inside one child view, so the rows are that child's children.
        return (ViewGroup) ((ViewGroup) list).getChildAt(0);
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static int icon(View row, int id) {
        // getCreatedFromResId gives the drawable resource the view was set from, so icons compare
        // by resource id.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void scanRowsShowWholeDistanceAndIconsByClassAndSignal() {
        ShowDevicesActivity activity = Robolectric.buildActivity(ShowDevicesActivity.class).setup().get();
        // rssi -72 is 4.47 m, -73 is 5.01 m, -79 is 10 m and -80 is 11.2 m.
        int[] rssi = {-72, -73, -79, -80};
        // Bluetooth class codes: 0x10C is a laptop under computer, 0x404 a wearable headset under
        // audio/video, 0x300 the networking major class, and 0x1F00 uncategorized, which gets
        // ic_unknown.
        int[] classes = {0x10C, 0x404, 0x300, 0x1F00};
        for (int i = 0; i < rssi.length; i++) {
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device(i, "Device " + i, classes[i]))
                    .putExtra(BluetoothDevice.EXTRA_RSSI, (short) rssi[i]));
            ShadowLooper.idleMainLooper();
        }
        ViewGroup rows = rows(activity.binding.list);
        String[] distances = {"4 m", "5 m", "10 m", "11 m"};
        int[] types = {R.drawable.ic_computer, R.drawable.ic_audio, R.drawable.ic_networking, R.drawable.ic_unknown};
        // The signal icon changes between -72 and -73, and again between -79 and -80.
        int[] signals = {R.drawable.ic_signal_great, R.drawable.ic_signal_good, R.drawable.ic_signal_good, R.drawable.ic_signal_weak};
        assertEquals(4, rows.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = rows.getChildAt(i);
            assertEquals("Device " + i, text(row, R.id.titleLb));
            assertEquals(distances[i], text(row, R.id.distanceLb));
            assertEquals(types[i], icon(row, R.id.typeIcon));
            assertEquals(signals[i], icon(row, R.id.imgIcon));
        }
        assertEquals("4 Devices Found", activity.binding.title.getText().toString());
    }

    private List<BluetoothDevice> pair(int count) {
        List<BluetoothDevice> devices = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            BluetoothDevice device = device(i, "Device " + i, 0x20C);
            shadowOf(device).setCreatedBond(true);
            shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
            devices.add(device);
        }
        // A LinkedHashSet keeps insertion order, so the list shows Device 0 first and the indexes
        // below line up with the rows.
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(devices));
        return devices;
    }

    // The names down the list; null stands for a separator row.
    private static void assertRows(ViewGroup rows, String... names) {
        assertEquals(names.length, rows.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(rows.getChildAt(i), R.id.nameText));
        }
    }

    @Test
    public void pairedRowsPutASeparatorAfterEverySecondDevice() {
        List<BluetoothDevice> devices = pair(11);
        PairedDevicesActivity activity = Robolectric.buildActivity(PairedDevicesActivity.class).setup().get();
        ViewGroup rows = rows(activity.findViewById(R.id.pairedList));
        // Eleven devices give sixteen rows: a separator after every second device and none after
        // the last.
        assertRows(rows, "Device 0", "Device 1", null, "Device 2", "Device 3", null, "Device 4", "Device 5", null,
                "Device 6", "Device 7", null, "Device 8", "Device 9", null, "Device 10");
        // Row 4 is Device 3, with one separator before it, and it shows that device's address.
        assertEquals(devices.get(3).getAddress(), text(rows.getChildAt(4), R.id.deviceAddressText));
        // Separator rows carry no unpair button.
        assertNull(rows.getChildAt(5).findViewById(R.id.btnUnpair));
    }

    @Test
    public void unpairingARowPastASeparatorRemovesItsDeviceAndTheRowsFollow() {
        List<BluetoothDevice> devices = pair(5);
        PairedDevicesActivity activity = Robolectric.buildActivity(PairedDevicesActivity.class).setup().get();
        ViewGroup rows = rows(activity.findViewById(R.id.pairedList));

        // Row 4 belongs to Device 3, so the click must map a row past the separator to device
        // index 3, not 4.
        rows.getChildAt(4).findViewById(R.id.btnUnpair).performClick();
        assertEquals(BluetoothDevice.BOND_NONE, devices.get(3).getBondState());
        // The list is rebuilt from what is still bonded. Device 4 moves up and, being last, gets
        // no separator after it.
        assertRows(rows, "Device 0", "Device 1", null, "Device 2", "Device 4");

        // The row now at that place belongs to the next device.
        rows.getChildAt(4).findViewById(R.id.btnUnpair).performClick();
        assertEquals(BluetoothDevice.BOND_NONE, devices.get(4).getBondState());
        assertRows(rows, "Device 0", "Device 1", null, "Device 2");
        for (int i = 0; i < 3; i++) {
            // Only the two clicked devices lost their bond.
            assertEquals(BluetoothDevice.BOND_BONDED, devices.get(i).getBondState());
        }
    }

    @Test
    public void historyDeleteRemovesTheRowItIsOn() {
        // Rows go into device_history directly through DatabaseHelper, and the handle is closed
        // before the activity reads the table.
        SQLiteDatabase db = new DatabaseHelper(app).getWritableDatabase();
        for (String title : new String[]{"Phone", "Watch", "Laptop"}) {
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("distance", "2.5");
            values.put("time_link", "1700000000000");
            db.insert("device_history", null, values);
        }
        db.close();
        DeviceHistoryActivity activity = Robolectric.buildActivity(DeviceHistoryActivity.class).setup().get();
        ViewGroup rows = rows(activity.findViewById(R.id.historyList));

        // The delete tab on row 1 removes Watch.
        rows.getChildAt(1).findViewById(R.id.active_tap).performClick();
        // The row now second is Laptop's, and its tab deletes Laptop.
        rows.getChildAt(1).findViewById(R.id.active_tap).performClick();
        assertRows(rows, "Phone");
        // The table, not only the list, must have lost both rows.
        try (Cursor cursor = new DatabaseHelper(app).getReadableDatabase().rawQuery("SELECT title FROM device_history", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Phone", cursor.getString(0));
        }
    }
}
