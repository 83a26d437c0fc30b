/*
 * Binds the views of the SeekScrapActivity layout to the activity's fields, sends clicks on three
 * of those views to its onClick, and undoes all of it in unbind. The one-argument constructor
 * searches under the window's decor view, while the two-argument one accepts any root view. Each
 * required lookup throws if its id is missing or the view has another type, so the layout must
 * contain all six ids. unbind may run only once, and it clears the fields before it detaches the
 * listeners.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;

public class SeekScrapActivity_ViewBinding implements Unbinder {
  private SeekScrapActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View ivAddView;

  private View tvDownView;

  private View onClickView;

  public SeekScrapActivity_ViewBinding(SeekScrapActivity target) {
    // Searches from the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SeekScrapActivity_ViewBinding(final SeekScrapActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tv_down' and method 'onClick'");
    target.tv_down = Utils.castView(view, R.id.tv_down, "field 'tv_down'", TextView.class);
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    // The back view has no field, so only its listener is bound; onClickView keeps a reference so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    onClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeekScrapActivity target = this.target;
    // After the first unbind the target is null, so a second call throws here instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll_conten = null;
    target.iv_add = null;
    target.tv_down = null;
    target.rv_home_page = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
