// Stand-in for androidx.customview ViewDragHelper (c0.d_2): slides a child view of its parent to a target and settles it.
package c0;

import android.view.View;
import android.widget.OverScroller;

public class d_2 {
    public OverScroller scroller;
    public int o; // edge size, px
    public int state;   // 0 idle, 1 dragging, 2 settling
    public View captured;

    /** setDragState */
    public void p(int newState) {
        // No callback hears of the state change, unlike ViewDragHelper, which tells its callback.
        state = newState;
        if (newState == 0) {
            captured = null;
        }
    }

    /** smoothSlideViewTo: starts settling child to (left, top); false if it is already there. */
    public boolean s(View child, int left, int top) {
        captured = child;
        int dx = left - child.getLeft();
        int dy = top - child.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            p(0);
            return false;
        }
        // The settle always takes 256 ms here, where ViewDragHelper works out the duration from
        // the distance and velocity.
        scroller.startScroll(child.getLeft(), child.getTop(), dx, dy, 256);
        p(2);
        return true;
    }

    /** continueSettling: moves the captured view one step; true while it is still settling. */
    public boolean g() {
        if (state == 2) {
            boolean more = scroller.computeScrollOffset();
            captured.offsetLeftAndRight(scroller.getCurrX() - captured.getLeft());
            captured.offsetTopAndBottom(scroller.getCurrY() - captured.getTop());
            if (!more) {
                p(0);
            }
        }
        return state == 2;
    }
}
