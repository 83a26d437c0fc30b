/*
 * Binds a HomePageWebfFragment3 to views found inside a source view: the back image, the title
 * text, the right-hand title text and the web view are looked up by id and written into the
 * fragment's fields. Taps on the back image and the right-hand text both go to the fragment's
 * onClick through debouncing listeners. unbind undoes this once, clearing the fields and detaching
 * both listeners.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.X5WebView;

public class HomePageWebfFragment3_ViewBinding implements Unbinder {

    private HomePageWebfFragment3 target;

    /**
     * Kept so that unbind can remove the click listener from the back image.
     */
    private View view7f07024d;
    /**
     * Kept so that unbind can remove the click listener from the right-hand title text.
     */
    private View view7f07024e;

    public HomePageWebfFragment3_ViewBinding(final HomePageWebfFragment3 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this description, when the id is
        // not in the layout.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
        target.iv_title_back = Utils.castView(view, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
        view7f07024d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
        target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
        view7f07024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'mX5WebView'", X5WebView.class);
    }

    @Override
    public void unbind() {
        HomePageWebfFragment3 target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_title_back = null;
        target.tvTitle = null;
        target.tv_title_text_right = null;
        target.mX5WebView = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the fragment.
        view7f07024d.setOnClickListener(null);
        view7f07024d = null;
        view7f07024e.setOnClickListener(null);
        view7f07024e = null;
    }
}
