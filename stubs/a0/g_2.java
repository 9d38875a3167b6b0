// Stand-in for androidx.core ListViewAutoScrollHelper (a0.g_2): scrolls a list while a drag rests near its edge.
package a0;

import android.widget.ListView;
import android.view.View;

public class g_2 {
    public final a_2 n = new a_2();
    public View p;
    public ListView D;
    public boolean z; // needs reset
    public boolean A; // needs cancel
    public boolean B; // animating

    /** shouldAnimate: the list can still scroll the way the scroller moves. */
    public boolean e() {
        int direction = (int) Math.signum(n.d);
        return direction != 0 && D.canScrollList(direction);
    }
}
