// Stand-in for the mapper of androidx databinding-adapters, which has no layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import d0.a_2;
import d0.f_2;

public class DataBinderMapperImpl extends a_2 {
    @Override
    public f_2 b(View root, int layoutId) {
        return null;
    }

    @Override
    public f_2 c(View[] roots, int layoutId) {
        return null;
    }
}
