// Stand-in for androidx ActivityResult: what a started activity gave back.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    private final int resultCode;

    public ActivityResult(int resultCode, Intent data) {
        // data is dropped here; androidx keeps it for getData().
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
