/*
 * Implements three unrelated callbacks over one untyped target, and each method casts target to
 * the owner that registered it. An OK result from the save-parking screen reloads the parked state
 * from preferences into CarParkingActivity's views. A successful last-location task feeds
 * FindMyCarActivity.onLocationChanged. A closed interstitial reopens MainActivity's current
 * screen. Calling a method on an object made for another owner throws ClassCastException at the
 * cast.
 */
package app.messaging;

import android.app.Activity;
import android.location.Location;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.AdClosedListener;
import app.bluetooth.DeviceScreenPresenter;
import app.consent.ConsentError;
import app.prefs.PreferenceStore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jalvalix.find.devices.bluetooth.activities.CarParkingActivity;
import com.jalvalix.find.devices.bluetooth.activities.FindMyCarActivity;
import com.jalvalix.find.devices.bluetooth.activities.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One callback object for several owners; the method called picks the job and the cast of target:
 * 4 CarParkingActivity's save-parking result, 5 FindMyCarActivity's last known location,
 * 6 the scan started by bluetooth.TaskRunnable once the interstitial is over.
 */
public final class ConsentController implements ActivityResultCallback, OnCompleteListener, AdClosedListener {
    public final Object target;

    public ConsentController(Object target, int type) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A cancelled result, or any other code, leaves the screen as it was.
        if (((ActivityResult) result).getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // The car was parked: show the stored parking the way CarParkingActivity.onCreate does.
        CarParkingActivity activity = (CarParkingActivity) target;
        activity.isParked = PreferenceStore.preferences.getBoolean("CAR_IS_PARKED", false);
        if (activity.isParked) {
            // The Chronometer base is moved back by the time already parked. For example, parked
            // 90 s ago gives base = elapsedRealtime − 90 000, so the timer starts at 1:30.
            long start = PreferenceStore.preferences.getLong("CAR_PARKED_AT_TIMESTAMP", 0);
            long elapsedMillis = System.currentTimeMillis() - start;
            activity.binding.timer.setBase(SystemClock.elapsedRealtime() - elapsedMillis);
            activity.binding.timer.start();
            // Keeps only the seconds within the current hour: 3 725 s parked gives 3 725 % 3600 =
            // 125.
            activity.elapsedSeconds = (int) (elapsedMillis / 1000) % 3600;
            activity.binding.carAddressText.setText(PreferenceStore.preferences.getString("CAR_ADDRESS", ""));
            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a MMM d, yyyy", Locale.getDefault());
            // format(Object) accepts the boxed long as epoch milliseconds.
            activity.binding.parkedTimeText.setText(dateFormat.format(start));
            activity.binding.parkedLayout.setVisibility(View.VISIBLE);
            // The parked layout takes the place of the bottom card.
            activity.binding.bottomCard.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The last known fix counts as the first location update.
        if (task.isSuccessful() && task.getResult() != null) {
            ((FindMyCarActivity) target).onLocationChanged((Location) task.getResult());
        }
    }

    @Override
    public final void onAdClosed() {
        // target is the bluetooth.TaskRunnable that ran the scan checks for the presenter.
        MainActivity activity = ((DeviceScreenPresenter) ((app.bluetooth.TaskRunnable) target).target).activity;
        // currentScreen is passed back to openScreen, so the user lands on the screen that was
        // chosen before the ad, not on a fixed one.
        activity.openScreen(activity.currentScreen);
    }

    /**
     * The consent form closed; ads go on either way, so an error is only logged.
     */
    public final void onConsentResult(ConsentError formError) {
        // A null error means the form closed normally.
        if (formError != null) {
            Log.w("Consent", formError.errorCode + ": " + formError.message);
        }
    }
}
