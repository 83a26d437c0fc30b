// Stand-in for the data-binding runtime v2 (android.databinding), which no registry here serves. The data-binding
// compiler writes this class into each app, naming the app's own mapper; this one does the same.
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The app's mapper and the mappers it depends on, asked in turn. */
class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        // Unlike the runtime's merged mapper, there is no check by class, so a dependency reached
        // twice is added twice.
        add(new com.dorvizo.serviceprovider.DataBinderMapperImpl());
    }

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
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) return id;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) return name;
        }
        return null;
    }
}
