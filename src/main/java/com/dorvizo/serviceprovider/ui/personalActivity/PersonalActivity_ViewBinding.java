/*
 * Connects PersonalActivity's @BindView fields and its onClick handler to the inflated layout, and
 * undoes both in unbind. Three views, rl_image, finish and rl_changephone, get a
 * DebouncingOnClickListener that forwards to target.onClick. rl_image is both a bound field and a
 * click source. Each click view is kept in its own field so unbind can remove its listener.
 */
package com.dorvizo.serviceprovider.ui.personalActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.widget.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  private View viewRlImage;
  private View viewFinish;
  private View viewRlChangephone;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // The single-argument form searches the window's decor view, so it has to run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is missing or the view has the wrong type. The
    // string names the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rl_image' and method 'onClick'");
    target.rl_image = Utils.castView(view, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    viewRlImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changephone, "method 'onClick'");
    viewRlChangephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rl_image = null;
    target.iv_image = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_phone = null;
    target.tv_post = null;

    // Removing the listeners drops their references to target.
    viewRlImage.setOnClickListener(null);
    viewRlImage = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewRlChangephone.setOnClickListener(null);
    viewRlChangephone = null;
  }
}
