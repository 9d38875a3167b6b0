// Stand-in for DrawerLayout.LayoutParams (l0.c_2).
package l0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class c_2 extends ViewGroup.MarginLayoutParams {
    public boolean c; // the drawer is peeking

    public c_2(Context context, AttributeSet attrs) {
        // No gravity is read from these attributes, unlike DrawerLayout.LayoutParams, which takes
        // layout_gravity from them.
        super(context, attrs);
    }
}
