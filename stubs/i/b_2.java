// Stand-in for AppCompat's AlertController.AlertParams: what the alert dialog will show.
package i;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    public final Context a;
    /** Title. */
    public CharSequence d;
    /** Message. */
    public CharSequence f;
    /** Positive button text and listener. */
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    /** Negative button text and listener. */
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public b_2(Context context) {
        a = context;
    }
}
