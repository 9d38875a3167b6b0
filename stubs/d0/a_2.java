// Stand-in for androidx DataBinderMapper: builds the binding for a layout's inflated root(s), or null if the layout is not its own.
package d0;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class a_2 {
    /** collectDependencies: the mappers of the libraries this one builds on. */
    public List a() {
        return Collections.emptyList();
    }

    public abstract f_2 b(View root, int layoutId);

    public abstract f_2 c(View[] roots, int layoutId);
}
