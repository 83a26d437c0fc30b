/*
 * Attaches the back button. The constructor finds rl_iv_left in the activity's decor view, or in a
 * given root, and gives it a debounced click listener that forwards to the activity's onClick.
 * unbind removes that listener and drops both references, and a second unbind throws
 * IllegalStateException.
 */
package com.dorvizo.serviceprovider.ui.platformactivitiesActivity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class PlatformactiviesDetailActivity_ViewBinding  implements Unbinder {
    private PlatformactiviesDetailActivity target;
    private View view2131231008;

    @UiThread
    public PlatformactiviesDetailActivity_ViewBinding(PlatformactiviesDetailActivity target) {
        // The one-argument form binds against the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlatformactiviesDetailActivity_ViewBinding(final PlatformactiviesDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_iv_left, "method 'onClick'");
        view2131231008=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {

        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131231008.setOnClickListener(null);
        view2131231008 = null;
    }
}
