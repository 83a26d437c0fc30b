/*
 * Gives typed access to layout_bottom_sheet_dialog through three final fields: a close ImageView,
 * a RecyclerView and a TabLayout. The static inflate overloads create the view tree, and bind
 * wraps a view that already exists. The non-deprecated overloads only add DataBindingUtil's
 * default component. They forward to the Object-typed overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.dorvizo.serviceprovider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class LayoutBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TabLayout tlTitle;

    /**
     * Parameter order is ivClose, rv, tlTitle. A subclass must pass the views in that order,
     * whatever their positions in its bindings array.
     */
    protected LayoutBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose,
            RecyclerView rv, TabLayout tlTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rv = rv;
        this.tlTitle = tlTitle;
    }

    @NonNull
    public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomSheetDialogBinding>inflateInternal(inflater, com.dorvizo.serviceprovider.R.layout.layout_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomSheetDialogBinding>inflateInternal(inflater, com.dorvizo.serviceprovider.R.layout.layout_bottom_sheet_dialog, null, false, component);
    }

    public static LayoutBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static LayoutBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_bottom_sheet_dialog.
        return (LayoutBottomSheetDialogBinding)bind(component, view, com.dorvizo.serviceprovider.R.layout.layout_bottom_sheet_dialog);
    }
}
