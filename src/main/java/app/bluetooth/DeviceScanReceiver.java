package app.bluetooth;

import androidx.core.content.ContextCompat;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import app.devices.HistoryAdapter;
import app.models.DeviceItem;

import com.jalvalix.find.devices.bluetooth.activities.DetailsActivity;
import com.jalvalix.find.devices.bluetooth.activities.ShowDevicesActivity;

import java.util.ArrayList;

/**
 * kind 0 tracks one named device for DetailsActivity, kind 1 builds the device list for
 * ShowDevicesActivity, and other kinds forward to target.
 */
public final class DeviceScanReceiver extends BroadcastReceiver {

    public final Object target;
    public final int kind;

    public DeviceScanReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        switch (kind) {
            case 0:

                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {

                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Short.MIN_VALUE when the extra is missing; that makes 10^((-59 + 32768) /
                    // 20) overflow to Infinity, so no vibration follows.
                    short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);

                    // On Android 12 and later, without BLUETOOTH_CONNECT this broadcast is
                    // ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                        // Without the connect permission the device name cannot be read
                    } else {

                        String deviceName = device.getName();
                        DetailsActivity detailsActivity = (DetailsActivity) this.target;

                        // Estimate the distance from the signal strength
                        double distance = Math.pow(10.0, ((double) -59 - rssi) / 20);

                        // Check if device name matches detailsActivity.deviceName
                        if (deviceName == null || deviceName.equals("") || !deviceName.equals(detailsActivity.deviceName)) {
                            // Null, empty and other-named devices are only logged.
                            Log.e("not found", "not found");
                        } else {
                            // Show the name and the estimated distance
                            detailsActivity.binding.speedText.setText(deviceName);
                            detailsActivity.binding.speedometer.n((float) distance);

                            // Get Vibrator service
                            Vibrator vibrator = (Vibrator) detailsActivity.getSystemService("vibrator");

                            // Vibrate if distance is less than 2
                            if (distance < 2) {
                                // True for RSSI -65 or stronger: -59 gives 1.0, -65 about 1.995,
                                // -79 gives 10.0.
                                vibrator.vibrate(1000L);
                            }
                        }

                    }
                }
                break;


            case 1:
                ShowDevicesActivity devicesActivity = (ShowDevicesActivity) this.target;
                final ArrayList arrayList = devicesActivity.devices;

                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {

                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                        // Missing permission returns before the count text is updated.
                        return;
                    } else {

                        short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);

                        // The first result is listed here, so the address check below skips it and
                        // it is not added twice.
                        if (devicesActivity.foundCount == 0) {
                            devicesActivity.lastDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                                return;
                            } else {
                                String deviceName = device.getName();
                                String deviceAddress = device.getAddress();

                                // Estimate the distance from the signal strength
                                double distance = Math.pow(10.0, ((double) -59 - rssi) / 20);

                                // Check if device name is not null
                                if (deviceName != null) {
                                    // Create a new DeviceItem object
                                    DeviceItem deviceItem = new DeviceItem(deviceName, distance, device.getBluetoothClass().getMajorDeviceClass());
                                    // Add the deviceItem to the list
                                    arrayList.add(deviceItem);
                                    devicesActivity.listedAddresses.add(deviceAddress);

                                    // Rebuild the adapter with the new list of devices
                                    devicesActivity.adapter = new HistoryAdapter(devicesActivity.getApplicationContext(), arrayList, new PendingDevice(this, 0));
                                    // Notify the adapter that the data set has changed
                                    devicesActivity.binding.list.setAdapter(devicesActivity.adapter);
                                    devicesActivity.adapter.a.b();
                                }
                            }
                        }
                        // Repeats are filtered against every device already listed.
                        if (!devicesActivity.listedAddresses.contains(device.getAddress())) {
                            devicesActivity.lastDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                            String deviceName = device.getName();
                            String deviceAddress = device.getAddress();
                            // Estimate the distance from the signal strength
                            double distance = Math.pow(10.0, ((double) -59 - rssi) / 20);

                            // Check if device name is not null
                            if (deviceName != null) {
                                // Create a new DeviceItem object
                                DeviceItem deviceItem = new DeviceItem(deviceName, distance, device.getBluetoothClass().getMajorDeviceClass());
                                // Add the deviceItem to the list
                                arrayList.add(deviceItem);
                                devicesActivity.listedAddresses.add(deviceAddress);

                                // Rebuild the adapter with the new list of devices
                                devicesActivity.adapter = new HistoryAdapter(devicesActivity.getApplicationContext(), arrayList, new PendingDevice(this, 1));
                                // Notify the adapter that the data set has changed
                                devicesActivity.binding.list.setAdapter(devicesActivity.adapter);
                                devicesActivity.adapter.a.b();
                            }
                        }
                        // lastDevice always ends as this device, even when a null name meant
                        // nothing was added.
                        devicesActivity.lastDevice = device;
                        if (devicesActivity.foundCount == 0) {
                            devicesActivity.binding.list.setAdapter(devicesActivity.adapter);
                            devicesActivity.binding.title.setText("No Devices Found");
                        }
                        devicesActivity.foundCount++;

                    }
                }

                // The count comes from the list size, not foundCount, and is refreshed for every
                // broadcast received, including ones that are not ACTION_FOUND.
                int size = arrayList.size();
                StringBuilder sb = new StringBuilder();
                sb.append(size);
                sb.append(" Devices Found");
                devicesActivity.binding.title.setText(sb.toString());

                break;
            case 2:
                ((i.s_2) this.target).g();
                break;
            default:
                // A null intent is dropped here.
                if (intent != null) {
                    ((i1.c_2) this.target).g(intent);
                }
                break;
        }
    }

}
