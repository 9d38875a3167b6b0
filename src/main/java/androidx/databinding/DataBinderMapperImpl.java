package androidx.databinding;

import android.view.View;

import d0.a_2;
import d0.f_2;

import java.util.ArrayList;

/**
 * The merged mapper data binding generates for the app: it asks the app's mapper, then the mappers
 * that one depends on, for each layout's binding.
 */
public class DataBinderMapperImpl extends a_2 {
    final ArrayList<a_2> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.jalvalix.find.devices.bluetooth.DataBinderMapperImpl());
    }

    private void add(a_2 mapper) {
        mappers.add(mapper);
        for (Object dependency : mapper.a()) {
            add((a_2) dependency);
        }
    }

    @Override
    public f_2 b(View root, int layoutId) {
        for (a_2 mapper : mappers) {
            f_2 binding = mapper.b(root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public f_2 c(View[] roots, int layoutId) {
        for (a_2 mapper : mappers) {
            f_2 binding = mapper.c(roots, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
