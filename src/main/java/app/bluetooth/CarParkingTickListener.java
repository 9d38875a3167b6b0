/*
 * Advances the parking screen's progress indicator on each chronometer tick. It uses the
 * activity's elapsedSeconds as a counter, which this listener increments itself.
 */
package app.bluetooth;

import android.widget.Chronometer;

import com.jalvalix.find.devices.bluetooth.activities.CarParkingActivity;

public final class CarParkingTickListener implements Chronometer.OnChronometerTickListener {
    public final CarParkingActivity activity;

    public CarParkingTickListener(CarParkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        CarParkingActivity activity = this.activity;
        // The progress indicator wraps around every hour.
        if (activity.elapsedSeconds > 3600) {
            activity.elapsedSeconds = 0;
        }
        activity.binding.progressIndicator.setProgress(activity.elapsedSeconds);
        activity.elapsedSeconds++;
    }
}
