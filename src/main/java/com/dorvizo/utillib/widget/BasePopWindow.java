/*
 * Base for full-screen pop-up windows. The constructor inflates the subclass's layout, applies its
 * outside-touch and animation choices, then calls onInitView with the inflated view and then
 * setOnClick. These hooks are called from the super constructor, so they run before any field of
 * the subclass is initialised. showAsDropDown dims the host activity's window to half alpha when
 * onSetWindowAlpha is true. On dismissal the window goes back to full alpha before setDismiss is
 * called.
 */
package com.dorvizo.utillib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗基类：子类给出布局、动画、是否点外部关闭、是否压暗窗口，在 onInitView 里取控件。
 */
public abstract class BasePopWindow extends PopupWindow {

    protected Context mContext;

    public BasePopWindow(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(onSetContentViewId(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A transparent background is set because a PopupWindow without a background does not
        // dismiss on outside touches or the back key on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
        // 点弹窗外部是否关闭
        setOutsideTouchable(setViewTouchClose());
        // A style id of 0 keeps the platform's default animation.
        if (onSetAnimationStyleId() != 0) {
            setAnimationStyle(onSetAnimationStyleId());
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                setDismiss();
            }
        });
        onInitView(view);
        setOnClick();
    }

    /** 是否点外部关闭 */
    protected abstract boolean setViewTouchClose();

    /** 显示时是否压暗所在窗口 */
    protected abstract boolean onSetWindowAlpha();

    protected abstract int onSetContentViewId();

    /** 动画样式，0 为不设 */
    protected abstract int onSetAnimationStyleId();

    protected abstract void onInitView(View view);

    protected abstract void setOnClick();

    /** 关闭时调用 */
    protected abstract void setDismiss();

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (onSetWindowAlpha()) {
            setWindowAlpha(0.5f);
        }
    }

    /**
     * Only an Activity context has a window to dim; with any other context the alpha is left
     * unchanged.
     */
    private void setWindowAlpha(float alpha) {
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }
}
