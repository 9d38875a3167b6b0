// Stand-in for androidx ViewDataBinding's statics under a readable name.
package databind;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import d0.f_2;

public class BaseBinding {
    public static f_2 inflateBinding(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return f_2.T(layoutId, inflater, parent);
    }
}
