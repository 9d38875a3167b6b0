// Stand-in for androidx DataBindingUtil.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** The mapper that builds every binding. */
    public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    /** Sets the activity's content to the layout and returns its binding. */
    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) {
            return sMapper.getDataBinder(content.getChildAt(0), layoutId);
        }
        // A <merge> layout leaves several roots.
        View[] roots = new View[count];
        for (int i = 0; i < count; i++) {
            roots[i] = content.getChildAt(i);
        }
        return sMapper.getDataBinder(roots, layoutId);
    }
}
