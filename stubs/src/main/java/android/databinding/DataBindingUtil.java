// Stand-in for the data-binding runtime v2 (android.databinding), which no registry here serves: only the members the app's generated bindings call.
package android.databinding;

import android.view.View;

public class DataBindingUtil {
    static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    private static DataBindingComponent sDefaultComponent;

    public static DataBindingComponent getDefaultComponent() {
        // Always null here, since there is no setter.
        return sDefaultComponent;
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        return sMapper.getDataBinder(component, root, layoutId);
    }
}
