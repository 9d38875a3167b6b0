/*
 * Turns accelerometer and magnetometer events into a compass heading in degrees. The constructor
 * looks up both default sensors. Each event smooths one of the two vectors, and both are then
 * combined into a rotation matrix whose azimuth goes to the callback on the CompassActivity UI
 * thread. The filtered arrays carry state from one event to the next.
 */
package app.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.jalvalix.find.devices.bluetooth.activities.CompassActivity;

import app.bluetooth.CompassRotateRunnable;

import app.callbacks.CompassCallback;

public final class CompassSensorListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final Sensor magnetometer;
    public final float[] gravity = new float[3];
    public final float[] geomagnetic = new float[3];
    public final float[] rotationMatrix = new float[9];
    public final float[] inclinationMatrix = new float[9];
    /**
     * Stays null until assigned elsewhere; while it is null, headings are computed but not
     * delivered.
     */
    public CompassCallback callback;

    public CompassSensorListener(CompassActivity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Locking on this keeps the shared gravity, geomagnetic and matrix arrays consistent if
        // events arrive concurrently.
        synchronized (this) {
            // Low-pass filter smoothing the raw sensor readings
            final float k = 1 - 0.97f;
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = (1 - k) * gravity[0] + k * event.values[0];
                gravity[1] = (1 - k) * gravity[1] + k * event.values[1];
                gravity[2] = (1 - k) * gravity[2] + k * event.values[2];
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = (1 - k) * geomagnetic[0] + k * event.values[0];
                geomagnetic[1] = (1 - k) * geomagnetic[1] + k * event.values[1];
                geomagnetic[2] = (1 - k) * geomagnetic[2] + k * event.values[2];
            }
            // Returns false when the two vectors cannot yield a rotation, such as in free fall; no
            // heading is reported then.
            boolean success = SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic);
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                float azimuth = (float) Math.toDegrees(orientation[0]);
                // Azimuth from getOrientation lies between -π and π radians, so the degrees fall
                // between -180 and 180. Adding 360 and taking the remainder maps -90 to 270 and
                // leaves 90 at 90.
                azimuth = (azimuth + 360) % 360;
                // Reading the field into a local keeps the null check and the use on the same
                // object.
                CompassCallback callback = this.callback;
                if (callback != null) {
                    ((CompassActivity) callback.target).runOnUiThread(new CompassRotateRunnable(callback, azimuth));
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
