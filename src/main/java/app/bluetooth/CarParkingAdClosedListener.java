/*
 * Runs one of three car-parking follow-ups once an interstitial ad closes, chosen by the type code
 * given at construction. Every branch casts the holder's target to CarParkingActivity, so the
 * holder must wrap that activity. Type 0 hands the saving of the finished parking session to the
 * activity's executor through CarParkingRunnable. Type 1 opens the find-my-car screen, and any
 * other value opens the save-parking screen.
 */
package app.bluetooth;

import android.content.Intent;

import app.ads.AdClosedListener;
import app.callbacks.CarParkingHolder;

import com.jalvalix.find.devices.bluetooth.activities.CarParkingActivity;
import com.jalvalix.find.devices.bluetooth.activities.FindMyCarActivity;
import com.jalvalix.find.devices.bluetooth.activities.SaveParkingActivity;

public final class CarParkingAdClosedListener implements AdClosedListener {
    // Selects the action run once the interstitial ad is closed.
    public final int type;
    public final CarParkingHolder host;

    public CarParkingAdClosedListener(CarParkingHolder carParkingHolder, int i ) {
        this.type = i;
        this.host = carParkingHolder;
    }

    @Override
    public final void onAdClosed() {
        CarParkingHolder carParkingHolder = this.host;
        switch (this.type) {
            case 0:
                CarParkingActivity carParkingActivity = (CarParkingActivity) carParkingHolder.target;
                CarParkingRunnable carParkingRunnable = new CarParkingRunnable(carParkingHolder, 0);
                // The save runs on the executor because CarParkingRunnable's type 0 path asserts
                // that it is off the main thread before it touches the database.
                carParkingActivity.executor.execute(carParkingRunnable);
                return;
            case 1:
                CarParkingActivity carParkingActivity2 = (CarParkingActivity) carParkingHolder.target;
                carParkingActivity2.startActivity(new Intent(carParkingActivity2, FindMyCarActivity.class));
                return;
            // Any type other than 0 or 1, for example 2, lands here.
            default:
                CarParkingActivity carParkingActivity3 = (CarParkingActivity) carParkingHolder.target;
                Intent intent = new Intent(carParkingActivity3, SaveParkingActivity.class);
                // Launched through activityLauncher so the save screen's result comes back to
                // the activity.
                carParkingActivity3.activityLauncher.launch(intent);
                return;
        }
    }
}
