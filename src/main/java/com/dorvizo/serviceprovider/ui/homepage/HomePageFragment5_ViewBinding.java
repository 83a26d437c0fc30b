/*
 * Connects HomePageFragment5's six view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in source, requiring the view to exist and to be of the
 * stated class. unbind nulls every field so the fragment holds no views after teardown.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class HomePageFragment5_ViewBinding implements Unbinder {
    private HomePageFragment5 target;

    @UiThread
    public HomePageFragment5_ViewBinding(HomePageFragment5 target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has a different type; the
        // quoted string names the field in that error.
        target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.iv_search_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'iv_search_clear'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tl_home = Utils.findRequiredViewAsType(source, R.id.tl_home, "field 'tl_home'", TabLayout.class);
        target.rv_logestic = Utils.findRequiredViewAsType(source, R.id.rv_logestic, "field 'rv_logestic'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageFragment5 target = this.target;
        // unbind works once: target is cleared before the fields, so a second call throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_title_back = null;
        target.et_search = null;
        target.iv_search_clear = null;
        target.tvTitle = null;
        target.tl_home = null;
        target.rv_logestic = null;
    }
}
