/*
 * Runs a Bluetooth discovery while the screen is open. onCreate registers a DeviceScanReceiver of
 * kind 1 for ACTION_FOUND and starts discovery, but only when the adapter exists and is on, and
 * from Android 12 only when BLUETOOTH_SCAN is granted. The receiver works on the public fields
 * below, so they are shared state. Whether or not a scan started, hideLoadingTask runs 12 s later.
 * onDestroy removes that task and undoes the registration and the discovery.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.bluetooth.DeviceScanReceiver;
import app.bluetooth.ShowDevicesClickListener;
import app.devices.HistoryAdapter;
import app.messaging.TaskRunnable;

import app.ui.binding.ListProgressBinding;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.jalvalix.find.devices.bluetooth.R;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Scans for nearby devices and lists each named one with its estimated distance; DeviceScanReceiver
 * kind 1 fills the list.
 */
public class ShowDevicesActivity extends AppCompatActivity {

    public ShowDevicesActivity context;
    public ShowDevicesActivity hostActivity;
    public ListProgressBinding binding;
    public final ArrayList devices = new ArrayList();
    /**
     * One entry per address that already has a row; DeviceScanReceiverTest shows that a device
     * seen again gets no second row.
     */
    public final HashSet<String> listedAddresses = new HashSet<>();
    public int foundCount = 0;
    public BluetoothDevice lastDevice;
    public HistoryAdapter adapter;
    public BluetoothAdapter bluetoothAdapter;
    public DeviceScanReceiver scanReceiver;
    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * activity, which is the main thread.
     */
    public final Handler handler = new Handler();
    /**
     * Kept in a field so onDestroy can remove the very instance that was posted.
     */
    public final TaskRunnable hideLoadingTask = new TaskRunnable(this, 4);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ListProgressBinding) DataBindingUtil.setContentView(this, R.layout.activity_show_devices);
        context = this;
        hostActivity = this;

        binding.icon.setOnClickListener(new ShowDevicesClickListener(this, 0));
        binding.secondIcon.setOnClickListener(new ShowDevicesClickListener(this, 1));

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // BLUETOOTH_SCAN exists only from Android 12 (S), so older versions skip the check.
        boolean permitted = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        if (permitted && bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            scanReceiver = new DeviceScanReceiver(this, 1);
            // Registered before startDiscovery, so no ACTION_FOUND from the start of the scan is
            // missed.
            registerReceiver(scanReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            bluetoothAdapter.startDiscovery();
        }
        // An inquiry scan lasts about 12 seconds; the loading view goes once it is over.
        handler.postDelayed(hideLoadingTask, 12000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(hideLoadingTask);
        // scanReceiver is non-null only when the branch in onCreate ran, and that branch also
        // proves bluetoothAdapter is non-null. Unregistering a receiver that was never registered
        // would throw IllegalArgumentException.
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
            bluetoothAdapter.cancelDiscovery();
        }
    }
}
