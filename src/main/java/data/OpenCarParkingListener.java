/*
 * Implements AdClosedListener with the presenter as its only state, and starts the screen from the
 * presenter's MainActivity.
 */
package data;

import android.content.Intent;

import app.ads.AdClosedListener;
import app.bluetooth.DeviceScreenPresenter;

import com.jalvalix.find.devices.bluetooth.activities.CarParkingActivity;
import com.jalvalix.find.devices.bluetooth.activities.MainActivity;

/**
 * Opens the car parking screen once the interstitial is over.
 */
public final class OpenCarParkingListener implements AdClosedListener {
    public final DeviceScreenPresenter presenter;

    public OpenCarParkingListener(DeviceScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAdClosed() {
        // presenter.activity is read when the ad closes, not when the listener is built, so
        // whichever activity it holds at that moment starts the screen.
        MainActivity activity = presenter.activity;
        activity.startActivity(new Intent(activity, CarParkingActivity.class));
    }
}
