// Stand-in for AppCompat's ToolbarActionBar (i.B_2): the action bar a Toolbar provides.
package i;

import android.view.Menu;
import android.widget.Toolbar;

public class B_2 {
    public Toolbar toolbar;
    public q_2 i;

    /** getMenu: the toolbar's own menu. */
    public Menu k0() {
        // Returns the menu without first installing the menu callbacks, which ToolbarActionBar
        // does before its first getMenu.
        return toolbar.getMenu();
    }
}
