// Stand-in for Material's BottomSheetBehavior: the sheet's state and the drag helper that settles it.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public c0.d_2 M; // drag helper, once the sheet is laid out
    public int L = 4; // state: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden

    /** setStateInternal */
    public void C(int state) {
        L = state;
    }
}
