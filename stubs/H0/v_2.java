// Stand-in for RecyclerView's FastScroller (H0.v_2): the fade that shows and hides the scrollbar.
package H0;

import android.animation.ValueAnimator;

public class v_2 {
    public final ValueAnimator z = ValueAnimator.ofFloat(0f, 1f); // value = scrollbar alpha
    public int A; // 0 hidden, 1 showing, 2 shown, 3 hiding
}
