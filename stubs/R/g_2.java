// Stand-in for AppCompat's AlertDialog.Builder: builds a framework AlertDialog from its params o.
package R;

import android.app.AlertDialog;
import android.content.Context;

import i.b_2;

public class g_2 {
    public final b_2 o;

    public g_2(Context context) {
        o = new b_2(context);
    }

    /** create */
    public AlertDialog a() {
        return new AlertDialog.Builder(o.a)
            .setTitle(o.d)
            .setMessage(o.f)
            .setPositiveButton(o.g, o.h)
            .setNegativeButton(o.i, o.j)
            .create();
    }
}
