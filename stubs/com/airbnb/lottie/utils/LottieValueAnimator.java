// Stand-in for Lottie's LottieValueAnimator: runs an animation's progress from 0 to 1.
package com.airbnb.lottie.utils;

import android.animation.ValueAnimator;

public class LottieValueAnimator extends ValueAnimator {
    public LottieValueAnimator() {
        setFloatValues(0f, 1f);
    }

    /** getAnimatedValueAbsolute: the progress, 0 to 1. */
    public float getAbsoluteValue() {
        return (float) getAnimatedValue();
    }
}
