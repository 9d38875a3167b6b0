// Stand-in for androidx DataBinderMapper: builds the binding for a layout's inflated root(s), or null if the layout is not its own.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers of the libraries this one builds on. */
    public List collectDependencies() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding getDataBinder(View root, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] roots, int layoutId);
}
