// Stand-in for Material's TextInputLayout: a text field with its end-icon area.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndCompoundLayout p;
    public EditText q;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        p = new EndCompoundLayout(context);
        addView(p);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            q = (EditText) child; // the layout's edit text
        }
        super.addView(child, index, params);
    }
}
