package com.dorvizo.serviceprovider.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvizo.serviceprovider.network.domain.AreaBean;

/**
 * Binding for the item_area layout; mModel is the AreaBean shown in one row.
 */
public abstract class ItemAreaBinding extends ViewDataBinding {
    @Bindable
    protected AreaBean mModel;

    protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by ItemAreaBindingImpl, which also marks the model dirty and schedules a rebind.
     */
    public abstract void setModel(@Nullable AreaBean model);

    @Nullable
    public AreaBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; a null root with attachToRoot false gives a detached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate variants end here, so the layout id must match this binding class.
        return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, com.dorvizo.serviceprovider.R.layout.item_area, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches to a parent, so layout params come from the inflated root alone.
        return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, com.dorvizo.serviceprovider.R.layout.item_area, null, false, component);
    }

    public static ItemAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_area.
        return (ItemAreaBinding)bind(component, view, com.dorvizo.serviceprovider.R.layout.item_area);
    }
}
