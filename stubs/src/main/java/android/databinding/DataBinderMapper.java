// Stand-in for the data-binding runtime v2 (android.databinding), which no registry here serves: only the members the app's generated bindings call.
package android.databinding;

import android.view.View;

import java.util.List;

/** Maps a layout id (and the root view's tag) to its generated binding class. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return java.util.Collections.emptyList();
    }
}
