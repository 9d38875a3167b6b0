// Stand-in for AppCompat's DropDownListView (o.p0_2): holds back drawable-state updates while a hover is resolved.
package o;

import android.content.Context;
import android.widget.ListView;

public class p0_2 extends ListView {
    public Runnable y; // resolve-hover runnable, pending while set

    public p0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (y != null) {
            return; // updated once the hover is resolved
        }
        // The selector is not refreshed afterwards, unlike DropDownListView, which re-enables its
        // selector and updates its state here.
        super.drawableStateChanged();
    }
}
