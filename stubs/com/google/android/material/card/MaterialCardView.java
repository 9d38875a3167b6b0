// Stand-in for Material Components MaterialCardView, on the real androidx CardView.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
    public MaterialCardView(Context context, AttributeSet attrs) {
        // No stroke, checking or shape here.
        super(context, attrs);
    }
}
