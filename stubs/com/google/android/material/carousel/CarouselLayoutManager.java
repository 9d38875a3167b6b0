// Stand-in for Material's CarouselLayoutManager; only its keyline refresh after a size change is used.
package com.google.android.material.carousel;

import android.view.ViewGroup;

public class CarouselLayoutManager {
    public ViewGroup list; // the list it lays out, once attached

    /** refreshKeylineState: no keylines are kept here, so a refresh is a new layout pass of the list. */
    public void l0() {
        if (list != null) {
            list.requestLayout();
        }
    }
}
