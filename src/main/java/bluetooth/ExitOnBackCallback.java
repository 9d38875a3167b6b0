/*
 * A back callback that is enabled from construction and starts FinishActivity on every back press.
 * MainActivity is not finished here, so it stays beneath the exit screen.
 */
package bluetooth;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.jalvalix.find.devices.bluetooth.activities.FinishActivity;
import com.jalvalix.find.devices.bluetooth.activities.MainActivity;

/**
 * Back on the main screen opens the exit screen instead of leaving.
 */
public final class ExitOnBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public ExitOnBackCallback(MainActivity activity) {
        // true enables the callback at once, so it takes back presses from the first one.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.startActivity(new Intent(activity, FinishActivity.class));
    }
}
