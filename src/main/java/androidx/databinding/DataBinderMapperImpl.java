/*
 * Routes each data-binding lookup through a list of mappers and returns the first real answer. A
 * real answer is a non-null binding or name, or a layout id other than 0. The constructor fills
 * the list once. It starts from the app's mapper and then adds, depth first, each mapper that
 * collectDependencies reports. A mapper is therefore asked before its own dependencies, and an
 * earlier mapper wins when two know the same layout. When every mapper declines, the same empty
 * value comes back to the caller.
 */
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * What Android's build generates for the app: the mapper that DataBindingUtil asks, handing on to
 * the app's mapper and to the mappers that it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Not changed after construction; its order is the order in which mappers are asked.
     */
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        add(new com.branoto.zyydt.DataBinderMapperImpl());
    }

    /**
     * Adds the mapper first and then recurses into each dependency.
     */
    private void add(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
