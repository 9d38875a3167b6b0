// Stand-in for androidx.core ListViewAutoScrollHelper (a0.g_2): scrolls a list while a drag rests near its edge.
package a0;

import android.widget.ListView;
import android.view.View;

public class g_2 {
    public final a_2 n = new a_2();
    public final View p;
    public final ListView D;
    public boolean z; // needs reset
    public boolean A; // needs cancel
    public boolean B; // animating

    public g_2(ListView target) {
        this.p = target;
        this.D = target;
    }

    /** shouldAnimate: the list can still scroll the way the scroller moves. */
    public boolean e() {
        int direction = (int) Math.signum(n.d);
        return direction != 0 && D.canScrollList(direction);
    }
}
