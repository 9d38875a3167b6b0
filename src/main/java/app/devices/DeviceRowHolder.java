/*
 * Binds one device to a data-bound row: the address goes in the title text, the name in the
 * subtitle, and the action button gets a listener that removes the device's bond.
 */
package app.devices;

import app.ui.binding.ParkingInfoBinding;

import androidx.core.content.ContextCompat;

import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceRowHolder extends BaseDeviceHolder {
    public final ParkingInfoBinding binding;
    public final DeviceListAdapter adapter;


    public DeviceRowHolder(DeviceListAdapter adapter, ParkingInfoBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bindDevice(int position, BluetoothDevice device) {
        ParkingInfoBinding binding = this.binding;
        // The device is tagged on the root before the permission check, so the tag is set even
        // when the texts are not.
        binding.getRoot().setTag(device);
        int sdkInt = Build.VERSION.SDK_INT;
        // Before Android 12 no BLUETOOTH_CONNECT grant is needed to read the name.
        if (sdkInt < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(binding.getRoot().getContext(), "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
            String nameText = device.getName();
            binding.subtitleText.setText(nameText);
            String addressText = device.getAddress();
            binding.titleText.setText(addressText);
            // The listener gets the row position, not the device index, and maps it back itself.
            RemoveBondClickListener callback = new RemoveBondClickListener(this, device, position);
            binding.actionButton.setOnClickListener(callback);
        }
    }
}
