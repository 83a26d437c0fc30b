/*
 * Connects RecordTable3Activity's fields and its onClick method to the views of its layout. The
 * constructor looks up each required view by id and stores it in the matching activity field. It
 * also gives the two time rows, the back image and the "next" button a debouncing click listener
 * that forwards to onClick, which dispatches by view id. unbind reverses this once: it nulls the
 * fields, detaches the listeners and drops the target.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class RecordTable3Activity_ViewBinding implements Unbinder {
    private RecordTable3Activity target;

    /**
     * Kept so unbind can detach the listeners later, including those on imgBack and tv_down, which
     * have no activity field.
     */
    private View viewRlOperationTime;
    private View viewRlOperationEndtime;
    private View viewFinish;
    private View viewTvDown;

    public RecordTable3Activity_ViewBinding(RecordTable3Activity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RecordTable3Activity_ViewBinding(final RecordTable3Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_doctime = Utils.findRequiredViewAsType(source, R.id.tv_doctime, "field 'tv_doctime'", TextView.class);
        target.tv_endime = Utils.findRequiredViewAsType(source, R.id.tv_endime, "field 'tv_endime'", TextView.class);
        target.tv_qixie = Utils.findRequiredViewAsType(source, R.id.tv_qixie, "field 'tv_qixie'", EditText.class);
        target.tv_changjia = Utils.findRequiredViewAsType(source, R.id.tv_changjia, "field 'tv_changjia'", EditText.class);
        target.tv_xiaodu = Utils.findRequiredViewAsType(source, R.id.tv_xiaodu, "field 'tv_xiaodu'", EditText.class);
        target.tv_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tv_shuliang'", EditText.class);
        target.tv_niao = Utils.findRequiredViewAsType(source, R.id.tv_niao, "field 'tv_niao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_operation_time, "field 'rl_operation_time' and method 'onClick'");
        target.rl_operation_time = Utils.castView(view, R.id.rl_operation_time, "field 'rl_operation_time'", RelativeLayout.class);
        viewRlOperationTime = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one has been handled,
        // so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_operation_endtime, "field 'rl_operation_endtime' and method 'onClick'");
        target.rl_operation_endtime = Utils.castView(view, R.id.rl_operation_endtime, "field 'rl_operation_endtime'", RelativeLayout.class);
        viewRlOperationEndtime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
        viewTvDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecordTable3Activity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_doctime = null;
        target.tv_endime = null;
        target.tv_qixie = null;
        target.tv_changjia = null;
        target.tv_xiaodu = null;
        target.tv_shuliang = null;
        target.tv_niao = null;
        target.rl_operation_time = null;
        target.rl_operation_endtime = null;

        // Removing the listeners means the views no longer hold a reference back to the activity.
        viewRlOperationTime.setOnClickListener(null);
        viewRlOperationTime = null;
        viewRlOperationEndtime.setOnClickListener(null);
        viewRlOperationEndtime = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewTvDown.setOnClickListener(null);
        viewTvDown = null;
    }
}
