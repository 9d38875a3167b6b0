// Stand-in for DrawerLayout's ViewDragCallback (l0.e_2): the drag callback of one drawer edge.
package l0;

import androidx.drawerlayout.widget.DrawerLayout;

public class e_2 {
    public DrawerLayout g;
    public int d;      // absolute gravity of its edge: 3 left, 5 right
    public c0.d_2 e;   // the drag helper of that edge
}
