/*
 * Builds an empty-state view. The constructor inflates one layout and looks up its title, image
 * and action views. Each setter fills one of those views and returns the same builder for
 * chaining, and create returns the inflated root. Setters may run in any order, and a repeated
 * call overwrites the earlier one.
 */
package com.dorvizo.utillib.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.utillib.R;

public class EmptyBuilder {
    private View emptyView;
    private RelativeLayout llEmptyRoot;
    private TextView tvEmptyTitle;
    private ImageView ivEmptyImage;
    private TextView tvEmptyAction;
    public EmptyBuilder(Context context) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied until the caller adds the view to a container.
        emptyView= LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        llEmptyRoot= (RelativeLayout) emptyView.findViewById(R.id.ll_empty_root);
        tvEmptyTitle= (TextView) emptyView.findViewById(R.id.tv_empty_title);
        ivEmptyImage= (ImageView) emptyView.findViewById(R.id.iv_empty_image);
        tvEmptyAction= (TextView) emptyView.findViewById(R.id.tv_empty_action);
    }

    public EmptyBuilder setContent(String content, View.OnClickListener listner){
        tvEmptyTitle.setText(content);
        tvEmptyTitle.setVisibility(View.VISIBLE);
        // A null listener leaves any listener set earlier in place rather than clearing it.
        if (listner!=null){
            tvEmptyTitle.setOnClickListener(listner);
        }
        return this;
    }

    public EmptyBuilder setBackgroundColor(@DrawableRes int emptyBackground){
        // Takes a drawable resource id, not a color value, and sets it as the root's background.
        llEmptyRoot.setBackgroundResource(emptyBackground);
        return this;
    }

    public EmptyBuilder setAction(String actionContent, @DrawableRes int emptyAction, View.OnClickListener listener){
        tvEmptyAction.setText(actionContent);
        tvEmptyAction.setBackgroundResource(emptyAction);
        tvEmptyAction.setGravity(Gravity.CENTER);
        tvEmptyAction.setVisibility(View.VISIBLE);
        if (listener!=null){
            tvEmptyAction.setOnClickListener(listener);
        }
        return this;
    }

    public EmptyBuilder setEmptyImg(@DrawableRes int emptyImg, View.OnClickListener imageClickListener){
        ivEmptyImage.setImageResource(emptyImg);
        if (imageClickListener!=null){
            ivEmptyImage.setOnClickListener(imageClickListener);
        }
        return this;
    }

    public View create(){
        return emptyView;
    }
}
