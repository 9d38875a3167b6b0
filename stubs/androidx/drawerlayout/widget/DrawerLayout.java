// Stand-in for androidx DrawerLayout: a frame whose left/right children are drawers, closed at first.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    // Set once the children were sent a cancel for a drawer peek.
    public boolean E;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int gravity = absoluteGravity(child);
        if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT) {
            child.setVisibility(View.GONE);
        }
    }

    /** The drawer on the gravity's side, or null. */
    public View d(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (absoluteGravity(child) == side) {
                return child;
            }
        }
        return null;
    }

    /** The drawer's lock mode; drawers here are never locked (LOCK_MODE_UNLOCKED). */
    public int g(View drawer) {
        return 0;
    }

    /** Closes the drawer. */
    public void b(View drawer) {
        // Hides the drawer at once, where DrawerLayout slides it shut.
        drawer.setVisibility(View.GONE);
    }

    private int absoluteGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
