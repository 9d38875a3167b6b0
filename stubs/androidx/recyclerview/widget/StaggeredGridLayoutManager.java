// Stand-in for androidx.recyclerview StaggeredGridLayoutManager; only its gap check is used.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * Androidx's class extends RecyclerView.LayoutManager; this one extends nothing.
 */
public class StaggeredGridLayoutManager {
    public ViewGroup list; // the list it lays out, once attached

    /** checkForGaps: no span bookkeeping here, so every check asks an attached list for a new layout pass. */
    public boolean B0() {
        if (list == null || !list.isAttachedToWindow() || list.getChildCount() == 0) {
            return false;
        }
        list.requestLayout();
        return true;
    }
}
