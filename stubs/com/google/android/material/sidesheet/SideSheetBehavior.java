// Stand-in for Material's SideSheetBehavior: the sheet's state and the drag helper that settles it.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i; // drag helper, once the sheet is laid out
    public int h = 5;    // state: 1 dragging, 2 settling, 3 expanded, 5 hidden

    /** setStateInternal */
    public void r(int state) {
        h = state;
    }
}
