// Stand-in for Material's EndCompoundLayout: the end-icon area of a TextInputLayout.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class EndCompoundLayout extends LinearLayout {
    /**
     * Stays null, unlike the real layout's.
     */
    public ImageButton t; // end icon

    public EndCompoundLayout(Context context) {
        super(context);
    }
}
