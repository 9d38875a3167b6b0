// Stand-in for AppCompat's WindowCallbackWrapper (i.q_2): the window callback the action bar fills its menu through.
package i;

import android.view.Menu;
import android.view.View;
import android.view.Window;

public class q_2 {
    public Window.Callback wrapped;

    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrapped.onCreatePanelMenu(featureId, menu);
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrapped.onPreparePanel(featureId, view, menu);
    }
}
