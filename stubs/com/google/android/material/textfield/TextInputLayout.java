// Stand-in for Material's TextInputLayout: a text field with its end-icon area.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /**
     * Both stay null, unlike the real layout.
     */
    public EndCompoundLayout p;
    public EditText q;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
