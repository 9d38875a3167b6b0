// Stand-in for androidx ViewDataBinding's statics under a readable name.
package databind;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class BaseBinding {
    public static ViewDataBinding inflateBinding(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return ViewDataBinding.T(layoutId, inflater, parent);
    }
}
