/*
 * Connects SelectGoodsActivity's view fields to views in its layout and sends taps on the back
 * button and the right-hand title text to the activity's onClick, using ButterKnife's helpers. The
 * one-argument constructor binds against the window's decor view. unbind nulls the fields and
 * detaches both listeners, and it may be called only once.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SelectGoodsActivity_ViewBinding implements Unbinder {
    private SelectGoodsActivity target;

    /**
     * Kept so that unbind can remove the listener from the title-right view; view2131231008 does
     * the same for the back button.
     */
    private View view2131231659;

    private View view2131231008;

    @UiThread
    public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectGoodsActivity_ViewBinding(final SelectGoodsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
        target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
        this.view2131231659 = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // on submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", TextView.class);
        target.iv_search_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'iv_search_clear'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
        this.view2131231008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectGoodsActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_title_text_right = null;
        target.mRecyclerView = null;
        target.et_search = null;
        target.iv_search_clear = null;

        this.view2131231659.setOnClickListener(null);
        this.view2131231659 = null;
        this.view2131231008.setOnClickListener(null);
        this.view2131231008 = null;
    }
}
