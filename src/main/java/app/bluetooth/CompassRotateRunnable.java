/*
 * Animates the compass needle from the activity's stored azimuth to a new angle and updates the
 * heading texts. It reads the previous azimuth to build the rotation, then overwrites azimuth with
 * the new angle so that the next run starts where this one ends. The whole-degree value goes to
 * latitudeText and the matching direction name goes to longitudeText.
 */
package app.bluetooth;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import app.ads.BearingUtils;
import app.callbacks.CompassCallback;

import com.jalvalix.find.devices.bluetooth.activities.CompassActivity;

public final class CompassRotateRunnable implements Runnable {
    public final float angle;
    public final CompassCallback host;

    public CompassRotateRunnable(CompassCallback CompassCallback, float f) {
        this.host = CompassCallback;
        this.angle = f;
    }

    @Override
    public final void run() {
        CompassCallback compassCallback = this.host;
        CompassActivity compassActivity = (CompassActivity) compassCallback.target;
        Log.d("CompassActivity", "will set rotation from " + compassActivity.azimuth + " to " + this.angle);
        float f = this.angle;
        // Both angles are negated, so the needle turns opposite to the heading. Pivot type 1 is
        // RELATIVE_TO_SELF at 0.5, so the needle rotates about its own center.
        Animation rotateAnimation = new RotateAnimation(-compassActivity.azimuth, -f, 1, 0.5f, 1, 0.5f);
        compassActivity.azimuth = f;
        rotateAnimation.setDuration(500L);
        rotateAnimation.setRepeatCount(0);
        // fillAfter keeps the needle at the end angle once the 500 ms animation finishes.
        rotateAnimation.setFillAfter(true);
        compassActivity.needleImage.startAnimation(rotateAnimation);
        CompassActivity compassActivity2 = (CompassActivity) compassCallback.target;
        Log.d("actual compass:", String.valueOf(f));
        // The fraction is dropped, so 359.8 shows as "359° ". The nearestBearingIndex result must be a
        // valid index into directions.
        int degrees = (int) f;
        compassActivity2.latitudeText.setText(degrees + "° ");
        TextView textView = compassActivity2.longitudeText;
        int index = BearingUtils.nearestBearingIndex(degrees);
        textView.setText(BearingUtils.directions[index]);
    }
}
