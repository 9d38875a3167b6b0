/*
 * Shows a saved car position and the user's live position on a map, with the street address of
 * each and the distance between them. onCreate binds the layout, makes both address lines scroll
 * sideways, asks for the map asynchronously and, with location permission, subscribes to GPS
 * fixes. onMapReady places the car marker from the stored CAR_LAT and CAR_LONG values and looks up
 * its address. Each later fix in onLocationChanged moves the user marker, looks up the user's
 * address, refreshes the distance and refits the camera. The map stays null until onMapReady runs,
 * so fixes that arrive earlier update only the text.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.messaging.ConsentController;

import app.ui.binding.ImageButtonTextBinding;
import app.ui.binding.FindMyCarBinding;

import app.ads.PermissionUtils;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import app.prefs.PreferenceStore;

import com.jalvalix.find.devices.bluetooth.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.handler.ActivityHandler;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class FindMyCarActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener {
    /**
     * Null until onMapReady; callers outside that callback check it for null before use.
     */
    public GoogleMap map;
    /**
     * Each marker is created on first use and only moved afterwards, so repeated callbacks never
     * stack duplicate markers.
     */
    public Marker carMarker, userMarker;
    public LocationManager locationManager;
    public ImageButtonTextBinding binding;
    @Override public final void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
            binding=(ImageButtonTextBinding) DataBindingUtil.setContentView(this,R.layout.activity_find_my_car);
            ActivityHandler handler=new ActivityHandler(this,2);
            FindMyCarBinding bindingImpl=(FindMyCarBinding) binding;
            bindingImpl.mHandler=handler;
            // The dirty flags are set under the binding's own lock before requestRebind, so the
            // next rebind picks up the handler just assigned.
            synchronized (bindingImpl) {bindingImpl.mDirtyFlags|=1L;}
            bindingImpl.requestRebind();
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // A scrolling movement method plus horizontal scrolling lets a long address scroll on
            // one line instead of wrapping.
            binding.titleText.setMovementMethod(new ScrollingMovementMethod());
            binding.titleText.setHorizontallyScrolling(true);
            binding.detailText.setMovementMethod(new ScrollingMovementMethod());
            binding.detailText.setHorizontallyScrolling(true);
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
            // A null fragment means the layout has no map, so onMapReady never runs and the car
            // marker is never drawn.
            if (mapFragment != null) mapFragment.getMapAsync(this);
            // Fixes come at least 60000 ms and 100 metres apart; without permission no updates are
            // requested, so the user marker, address and distance stay empty.
            if (PermissionUtils.hasLocationPermission(this))
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000L, 100.0F, this);
        }
    @Override public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setMapToolbarEnabled(false);
        // Load saved car position
        double carLat = PreferenceStore.getDouble("CAR_LAT");
        // updateDistanceText and fitCameraToCarAndUser read the same two keys again on each fix,
        // so a car position saved later is picked up by the distance and camera code.
        double carLng = PreferenceStore.getDouble("CAR_LONG");
        LatLng carLocation = new LatLng(carLat, carLng);

        // Add car marker
        if (carMarker != null) carMarker.setPosition(carLocation);
        else carMarker = map.addMarker(new MarkerOptions().position(carLocation).icon(BitmapDescriptorFactory.fromResource(R.drawable.my_car)));

        // Get Car address using geocode
        String carAddress;
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // At most one result is requested; the first address line is shown, a null or empty
            // list falls back to the unknown-address string, and an IOException shows "-".
            List<Address> addressList = geocoder.getFromLocation(carLat, carLng, 1);
            if (addressList != null && !addressList.isEmpty()) carAddress = addressList.get(0).getAddressLine(0);
            else carAddress = getString(R.string.unknown_address);
        } catch (IOException e) {
            e.printStackTrace();
            carAddress = "-";
        }

        binding.titleText.setText(carAddress);

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // With permission, the last known position is fetched and handed to ConsentController when
        // the task completes.
        if (PermissionUtils.hasLocationPermission(this))
            fusedLocationClient.getLastLocation().addOnCompleteListener(this, new ConsentController(this, 5));
        else shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    /**
     * Runs for each GPS fix from the updates requested in onCreate.
     */
    @Override public final void onLocationChanged(Location location) {
        LatLng userLocation = new LatLng(location.getLatitude(), location.getLongitude());

        // Set the user marker
        if (userMarker != null) userMarker.setPosition(userLocation);
        else if (map != null) userMarker = map.addMarker(new MarkerOptions().position(userLocation).icon(BitmapDescriptorFactory.fromResource(R.drawable.current_location)));

        // Get user address using geocode
        String address;
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // Same lookup and fallbacks as for the car address, but the result goes to the second
            // text line.
            List<Address> addressList = geocoder.getFromLocation(userLocation.latitude, userLocation.longitude, 1);
            if (addressList != null && !addressList.isEmpty()) address = addressList.get(0).getAddressLine(0);
            else address = getString(R.string.unknown_address);
        } catch (IOException e) {
            e.printStackTrace();
            address = "-";
        }
        binding.detailText.setText(address);

        // Update distance and camera
        updateDistanceText(location);
        // The distance is updated even without a map, but the camera fit needs one because
        // fitCameraToCarAndUser uses map without a null check.
        if (map != null) fitCameraToCarAndUser(location);
        }
    @Override public final void onStatusChanged(String provider, int status, Bundle extras) {}
    @Override public final void onProviderEnabled(String provider) {}
    @Override public final void onProviderDisabled(String provider) {}
    @Override public final void onDestroy() {super.onDestroy();
        // The GPS updates asked for in onCreate end with the screen.
        locationManager.removeUpdates(this);
        }
    /**
     * Straight-line distance from the given fix to the saved car position, shown with two
     * decimals.
     */
    public final void updateDistanceText(Location userLocation) {
        double carLat = PreferenceStore.getDouble("CAR_LAT");
        double carLng = PreferenceStore.getDouble("CAR_LONG");
        float[] results = new float[1];
        Location.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(), carLat, carLng, results);
        // distanceBetween writes metres into results[0]; for example 1234.0 m becomes 1.234 km and
        // is shown as "1.23 km", with the default locale's decimal separator.
        float distanceInKm = results[0] / 1000;  // Convert meters to kilometers
        String distanceText = String.format(Locale.getDefault(), "%.2f km", distanceInKm);
        binding.subtitleText.setText(distanceText);
        }
    public final void fitCameraToCarAndUser(Location userLocation) {
        // Any exception from building the bounds or moving the camera is only printed, and the
        // camera stays where it was.
        try {
            double carLat = PreferenceStore.getDouble("CAR_LAT");
            double carLng = PreferenceStore.getDouble("CAR_LONG");
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
            builder.include(new LatLng(carLat, carLng));
            LatLngBounds bounds = builder.build();
            // Animate the camera to fit bounds
            int padding = 300;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            map.animateCamera(cameraUpdate);
            } catch (Exception e) {e.printStackTrace();}
        }
    
}
