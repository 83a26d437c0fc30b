/*
 * Binds ChartActivity's title, RecyclerView and SmartRefreshLayout fields from the layout with
 * ButterKnife. It attaches debouncing click listeners to the back and title-setting icons, both
 * forwarding to the activity's onClick. The two click views are kept so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.dorvizo.serviceprovider.ui.chartActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChartActivity_ViewBinding implements Unbinder {
    private ChartActivity target;

    private View view2131231008;
    private View view2131231009;

    public ChartActivity_ViewBinding(ChartActivity target) {
        // Binds against the decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ChartActivity_ViewBinding(final ChartActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
        // findRequiredViewAsType throws when the id is missing or the view is of another type, so
        // the layout must contain all three views.
        target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_title_setting has no field on the activity; it is looked up only to receive clicks.
        view = Utils.findRequiredView(source, R.id.iv_title_setting, "method 'onClick'");
        view2131231009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChartActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvHomePage = null;
        target.swipToRefresh = null;

        view2131231008.setOnClickListener(null);
        view2131231008 = null;
        view2131231009.setOnClickListener(null);
        view2131231009 = null;
    }
}
