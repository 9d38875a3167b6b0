/*
 * Base holder for a layout of nine LinearLayouts, a ConstraintLayout and one included side-header
 * binding, with no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.LayoutSideHeaderBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearColumnsBinding extends ViewDataBinding {

    public final LinearLayout eighthLayout;

    public final LinearLayout fifthLayout;

    public final LinearLayout firstLayout;

    public final LinearLayout fourthLayout;

    /**
     * Supplied by the caller and final, so one LayoutSideHeaderBinding stays tied to this binding for its
     * lifetime.
     */
    public final LayoutSideHeaderBinding sideHeader;

    public final LinearLayout ninthLayout;

    public final ConstraintLayout rootLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout seventhLayout;

    public final LinearLayout sixthLayout;

    public final LinearLayout thirdLayout;

    /**
     * All nine column arguments share one type, so only their position decides the field. The
     * fourth argument becomes firstLayout, the twelfth becomes ninthLayout, and constraintlayout
     * comes last as rootLayout. A swapped pair compiles and binds the wrong views.
     */
    public LinearColumnsBinding(DataBindingComponent dataBindingComponent, View view, LayoutSideHeaderBinding sideHeader, LinearLayout linearlayout, LinearLayout linearlayout1, LinearLayout linearlayout2, LinearLayout linearlayout3, LinearLayout linearlayout4, 
            LinearLayout linearlayout5, LinearLayout linearlayout6, LinearLayout linearlayout7, LinearLayout linearlayout8, ConstraintLayout constraintlayout)
    {
        // 0 is the count of observed local fields passed to ViewDataBinding, since the layout
        // binds no observable data.
        super(dataBindingComponent, view, 0);
        this.sideHeader = sideHeader;
        firstLayout = linearlayout;
        secondLayout = linearlayout1;
        thirdLayout = linearlayout2;
        fourthLayout = linearlayout3;
        fifthLayout = linearlayout4;
        sixthLayout = linearlayout5;
        seventhLayout = linearlayout6;
        eighthLayout = linearlayout7;
        ninthLayout = linearlayout8;
        rootLayout = constraintlayout;
    }
}
