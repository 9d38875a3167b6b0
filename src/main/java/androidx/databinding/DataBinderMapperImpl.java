/*
 * Builds a flat list of data-binding mappers, starting with the app's own and then adding every
 * dependency each mapper reports, depth first. A layout request goes to each mapper in that order,
 * and the first non-null binding is returned.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;

/**
 * The merged mapper data binding generates for the app: it asks the app's mapper, then the mappers
 * that one depends on, for each layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    final ArrayList<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.jalvalix.find.devices.bluetooth.DataBinderMapperImpl());
    }

    private void add(DataBinderMapper mapper) {
        mappers.add(mapper);
        // Dependencies are added right after the mapper that reported them, so the list runs in
        // depth-first order from the app's mapper.
        for (Object dependency : mapper.collectDependencies()) {
            add((DataBinderMapper) dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View root, int layoutId) {
        // The first hit wins, so the app's mapper comes before its dependencies; if no mapper
        // knows the layout id, the result is null.
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(roots, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
