/*
 * Plain holder whose target object is read by the compass sensor code when it posts heading
 * updates.
 */
package app.callbacks;

/**
 * Holds the screen that receives new compass headings. Case 1 (the only one built) serves
 * CompassActivity: CompassSensorListener posts a CompassRotateRunnable to target's UI thread.
 */
public final class CompassCallback {
    public final Object target;

    public CompassCallback(Object obj, int i) {
        this.target = obj;
    }
}
