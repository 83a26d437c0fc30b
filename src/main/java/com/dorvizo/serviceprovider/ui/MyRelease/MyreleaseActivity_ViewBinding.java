/*
 * Connects MyreleaseActivity's view fields and back-button handler to the inflated layout, and
 * releases them again on unbind. The constructors look up each id under source, and a missing or
 * wrongly typed view throws with the quoted field name in the message. The back-button view is
 * kept so that unbind can detach its listener.
 */
package com.dorvizo.serviceprovider.ui.MyRelease;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class MyreleaseActivity_ViewBinding implements Unbinder {
    private MyreleaseActivity target;

    private View view2131231008;

    public MyreleaseActivity_ViewBinding(MyreleaseActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyreleaseActivity_ViewBinding(final MyreleaseActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
        target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
        target.inc_empty =  Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231008 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so rapid taps on back reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MyreleaseActivity target = this.target;
        // A second unbind is an error, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_title_text_right = null;
        target.rvHomePage = null;
        target.inc_empty = null;


        view2131231008.setOnClickListener(null);
        view2131231008 = null;
    }
}
