/*
 * Lists the devices already bonded with the Bluetooth adapter in a RecyclerView, or shows a title
 * view instead when there are none. The toolbar home button closes the screen.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.ui.binding.ToolbarRecyclerListBinding;

import app.devices.DeviceListAdapter;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvalix.find.devices.bluetooth.R;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Set;

public class PairedDevicesActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate and passed to DeviceListAdapter.
     */
    public final ArrayList<BluetoothDevice> devices=new ArrayList<>();
    @Override public final void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
            ToolbarRecyclerListBinding binding=(ToolbarRecyclerListBinding) DataBindingUtil.setContentView(this,R.layout.activity_paired_devices);
            setSupportActionBar(binding.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);}
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Without an adapter only a toast is shown, and both views keep the visibility set in
            // the layout.
            if (mBluetoothAdapter == null) Toast.makeText(getApplicationContext(),"Bluetooth Not Supported",Toast.LENGTH_SHORT).show();
            else {
                // From Android 12 (S) on, reading bonded devices needs BLUETOOTH_CONNECT; without
                // it onCreate returns before the list or title is touched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)
                        return;
                }
                Set<BluetoothDevice> bondedDevices=mBluetoothAdapter.getBondedDevices();
                View rlTitle=binding.title;
                RecyclerView rvListBluetooth=binding.list;
                // An empty bonded set shows the title and hides the list, so the user sees the
                // empty state rather than a blank area.
                if (bondedDevices.size()>0) {
                    devices.addAll(bondedDevices);
                    rvListBluetooth.setAdapter(new DeviceListAdapter(devices));
                    rlTitle.setVisibility(View.GONE);
                    rvListBluetooth.setVisibility(View.VISIBLE);
            
                    }
                else {rlTitle.setVisibility(View.VISIBLE);
                    rvListBluetooth.setVisibility(View.GONE);
            }
                }
        }
    /**
     * The toolbar up arrow finishes this screen, and the item is still passed on to the
     * superclass.
     */
    @Override public final boolean onOptionsItemSelected(MenuItem item) {if (item.getItemId()==android.R.id.home) finish();
            return super.onOptionsItemSelected(item);
        }
    
    
}
