// Stand-in for androidx ActivityResultLauncher: launches its contract under a request code of its activity.
package f;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.T_2;

public final class h_2 {
    public final Activity activity;
    public final T_2 contract;
    public final int requestCode;
    public final ActivityResultCallback callback;

    public h_2(Activity activity, T_2 contract, int requestCode, ActivityResultCallback callback) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    /** launch */
    public void a(Object input) {
        contract.a(activity, input, requestCode);
    }
}
