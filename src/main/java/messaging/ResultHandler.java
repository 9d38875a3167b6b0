/*
 * type picks how the result is read: 8 unwraps an ActivityResult and logs whether its code is
 * RESULT_OK, and every other type logs the result object as it came.
 */
package messaging;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * MainActivity's result callbacks, which only report the answer: 8 for the Bluetooth enable
 * request, 7 for the notification permission.
 */
public final class ResultHandler implements ActivityResultCallback {
    public final int type;

    public ResultHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (type) {
            case 8:
                // The cast holds only if type 8 is given to a launcher whose result is an
                // ActivityResult; anything else throws ClassCastException here.
                boolean enabled = ((ActivityResult) result).getResultCode() == Activity.RESULT_OK;
                Log.d("MainActivity", "Bluetooth enabled: " + enabled);
                break;
            default:
                // Any type other than 8 lands here, not only 7.
                Log.d("MainActivity", "Notification permission granted: " + result);
                break;
        }
    }
}
