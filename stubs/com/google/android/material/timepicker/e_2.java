// Stand-in for a Material time-picker part (timepicker.e_2) whose posted update m() is all the code shows; its role is unknown.
package com.google.android.material.timepicker;

public abstract class e_2 {
    public abstract void m();
}
