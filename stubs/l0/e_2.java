// Stand-in for DrawerLayout's ViewDragCallback (l0.e_2): the drag callback of one drawer edge.
package l0;

import androidx.drawerlayout.widget.DrawerLayout;

public class e_2 {
    public final DrawerLayout g;
    public final int d;      // absolute gravity of its edge: 3 left, 5 right
    public final c0.d_2 e;   // the drag helper of that edge

    public e_2(DrawerLayout layout, int gravity, c0.d_2 dragger) {
        this.g = layout;
        this.d = gravity;
        this.e = dragger;
    }
}
