// Stand-in for AppCompat's ToolbarActionBar (i.B_2): the action bar a Toolbar provides.
package i;

import android.view.Menu;
import android.widget.Toolbar;

public class B_2 {
    public final Toolbar toolbar;
    public final q_2 i;

    public B_2(Toolbar toolbar, q_2 windowCallback) {
        this.toolbar = toolbar;
        this.i = windowCallback;
    }

    /** getMenu: the toolbar's own menu. */
    public Menu k0() {
        return toolbar.getMenu();
    }
}
