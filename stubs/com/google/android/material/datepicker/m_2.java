// Stand-in for a Material date-picker part (datepicker.m_2) that handles a click through h(); its role is unknown.
package com.google.android.material.datepicker;

public abstract class m_2 {
    /** Never returns normally: the caller follows it with "throw null". */
    public abstract void h();
}
