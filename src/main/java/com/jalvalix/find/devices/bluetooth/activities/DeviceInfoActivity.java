/*
 * Fills a Bluetooth information screen with adapter state, discovery state, adapter address,
 * adapter UUIDs and a readable phone model name. The state is read straight from the default
 * adapter. The discovery line is only written in legacy mode or when both scan and connect
 * permissions are granted. The address and UUIDs are read through reflection on the adapter, and
 * any failure leaves that field empty. The model name joins manufacturer and model unless the
 * model already starts with the manufacturer.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.ads.PermissionUtils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvalix.find.devices.bluetooth.R;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceInfoActivity extends AppCompatActivity {

    public BluetoothAdapter bluetoothAdapter;
    public TextView stateText, addressText, discoveringText,
            uuidsText, modelText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        stateText = findViewById(R.id.stateText);
        modelText = findViewById(R.id.modelText);
        addressText = findViewById(R.id.addressText);
        discoveringText = findViewById(R.id.discoveringText);
        uuidsText = findViewById(R.id.uuidsText);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // A device without Bluetooth, where the adapter is null, shows "OFF".
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            stateText.setText("ON");
        } else {
            stateText.setText("OFF");
        }

        if (PermissionUtils.useLegacyPermissions) {
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                discoveringText.setText("True");
            } else {
                discoveringText.setText("False");
            }
        } else {
            // Without both permissions, the discovering text is left as set in the layout.
            if (PermissionUtils.hasPermission(this, Manifest.permission.BLUETOOTH_SCAN)
                    && PermissionUtils.hasPermission(this, Manifest.permission.BLUETOOTH_CONNECT)) {
                if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                    discoveringText.setText("True");
                } else {
                    discoveringText.setText("False");
                }
            }
        }

        // The adapter address is read through the hidden service object
        String bluetoothAddress = "";
        // Any reflection failure, a missing adapter or a null service object leaves the address
        // empty.
        if (bluetoothAdapter != null) {
            try {
                Field mServiceField = bluetoothAdapter.getClass()
                        .getDeclaredField("mService");
                mServiceField.setAccessible(true);

                Object btManagerService = mServiceField.get(bluetoothAdapter);

                if (btManagerService != null) {
                    bluetoothAddress = (String) btManagerService.getClass()
                            .getMethod("getAddress").invoke(btManagerService);
                }

            }
            catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            }
        }

        addressText.setText(bluetoothAddress);
        // If the hidden getUuids method is not found, method stays null and no UUIDs are shown.
        Method method = null;
        try {
            method = BluetoothAdapter.class.getDeclaredMethod("getUuids");
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // Starts as an empty array so the text is empty when the lookup or invoke fails.
        ParcelUuid[] uuids = new ParcelUuid[0];
        try {
            // Without the method or an adapter the list stays empty.
            if (method != null && bluetoothAdapter != null) {
                uuids = (ParcelUuid[]) method.invoke(bluetoothAdapter);
            }
        }
        catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder(110);
        // The invoke can return null, which is treated like an empty list.
        if (uuids != null) {
            for (ParcelUuid uuid : uuids) {
                Log.d("UUIDSs", "UUID: " + uuid.getUuid().toString());
                builder.append(uuid.getUuid().toString()).append("\n");
            }
        }

        uuidsText.setText(builder.toString());

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceInfo;
        // The prefix check ignores case. Example: manufacturer "abc" with model "abc One" gives
        // "Abc One", while model "One" gives "Abc One".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            deviceInfo = capitalizeFirst(model);
        } else {
            deviceInfo = capitalizeFirst(manufacturer) + " " + model;
        }
        modelText.setText(deviceInfo);
        Log.d("device:", deviceInfo);

    }

    /**
     * Upper-cases only the first character and leaves the rest unchanged. An empty string returns
     * "", and a string already starting in upper case is returned unchanged.
     */
    public static String capitalizeFirst(String str) {
        if (str.length() == 0)
            return "";

        char charAt = str.charAt(0);
        return Character.isUpperCase(charAt) ? str :
                Character.toUpperCase(charAt) + str.substring(1);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
