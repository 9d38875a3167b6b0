// Stand-in for androidx ActivityResultLauncher: launches its contract under a request code of its activity.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityResultLauncher {
    public final Activity activity;
    public final ActivityResultContracts contract;
    public final int requestCode;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, ActivityResultContracts contract, int requestCode, ActivityResultCallback callback) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    public void launch(Object input) {
        // Goes straight to the contract here; androidx launches through its
        // ActivityResultRegistry.
        contract.launch(activity, input, requestCode);
    }
}
