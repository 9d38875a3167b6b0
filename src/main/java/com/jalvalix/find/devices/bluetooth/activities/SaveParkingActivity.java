/*
 * Binds the save-parking layout, wires Save and the back icon to SaveParkingClickListener, and
 * loads the map asynchronously. Once the map is ready it asks for the last known location. On
 * success it puts a draggable car marker there, attaches MarkerDragListener and zooms in.
 * saveLocation reverse-geocodes the chosen point, writes the parked-car keys to PreferenceStore,
 * and finishes with RESULT_OK, which the parking screen acts on.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import app.bluetooth.MarkerDragListener;
import app.bluetooth.SaveParkingClickListener;
import app.prefs.PreferenceStore;
import app.ui.binding.ImageMaterialBinding;

import com.jalvalix.find.devices.bluetooth.R;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Map screen where the parking place is chosen: the current location as a draggable marker. Save
 * stores the marker's place (or the current location if it was not dragged) as the parked car and
 * returns RESULT_OK; the back icon closes without saving.
 */
public class SaveParkingActivity extends AppCompatActivity implements OnMapReadyCallback, OnSuccessListener<Location> {

    public ImageMaterialBinding binding;
    public GoogleMap map;
    /**
     * currentLatLng stays null until a last known location arrives.
     */
    public LatLng currentLatLng, markerLatLng;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ImageMaterialBinding) DataBindingUtil.setContentView(this, R.layout.activity_save_parking);
        // Kind 0 is the Save button and kind 1 the back icon.
        binding.button.setOnClickListener(new SaveParkingClickListener(this, 0));
        binding.icon.setOnClickListener(new SaveParkingClickListener(this, 1));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The location is requested only after the map exists, so onSuccess always has a map to
        // add the marker to.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this);
    }

    /** The last known location; without one there is no marker and Save does nothing. */
    @Override
    public final void onSuccess(Location location) {
        if (location == null) return;
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        map.addMarker(new MarkerOptions().position(currentLatLng).draggable(true).icon(BitmapDescriptorFactory.fromResource(R.drawable.my_car)));
        map.setOnMarkerDragListener(new MarkerDragListener(this));
        // Zoom level 17 is close enough to show single streets around the marker.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 17.0f));
    }

    /**
     * Stores the place and the time as the parked car, which the parking screen shows once this
     * one returns.
     */
    public final void saveLocation(LatLng latLng) {
        String address;
        try {
            // Same fallbacks as on the find-my-car screen.
            List<Address> addressList = new Geocoder(this, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addressList != null && !addressList.isEmpty()) address = addressList.get(0).getAddressLine(0);
            else address = getString(R.string.unknown_address);
        } catch (IOException e) {
            e.printStackTrace();
            address = "-";
        }
        // Coordinates go through putDouble as raw long bits, so reading them back gives exactly
        // the same values.
        PreferenceStore.putDouble("CAR_LAT", latLng.latitude);
        PreferenceStore.putDouble("CAR_LONG", latLng.longitude);
        PreferenceStore.editor.putString("CAR_ADDRESS", address).apply();
        PreferenceStore.editor.putLong("CAR_PARKED_AT_TIMESTAMP", System.currentTimeMillis()).apply();
        // The flag is written after the place, the address and the time.
        // ConsentController.onActivityResult reads it first and reads the others only when it is
        // true.
        PreferenceStore.putBoolean("CAR_IS_PARKED", true);
        // RESULT_OK is the only code on which ConsentController reloads the parked state; the back
        // icon returns without it.
        setResult(RESULT_OK);
        finish();
    }
}
