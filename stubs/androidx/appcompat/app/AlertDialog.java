// Stand-in for AppCompat's AlertDialog, of which the code uses the Builder: it builds a framework AlertDialog from its params.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public android.app.AlertDialog create() {
            // Returns a framework dialog, where the library's builder returns its own AlertDialog.
            return new android.app.AlertDialog.Builder(P.mContext)
                .setTitle(P.mTitle)
                .setMessage(P.mMessage)
                .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                .create();
        }
    }
}
