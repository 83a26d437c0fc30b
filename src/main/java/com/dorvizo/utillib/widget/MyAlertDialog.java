/*
 * Wraps a Dialog built from a custom layout. builder must run first: it inflates the layout, finds
 * the title, message and button views, and creates the dialog that every setter and show use.
 * Setters return the same object for chaining, and the title, message and negative setters also
 * make their view visible. Each button runs its listener and then dismisses the dialog.
 */
package com.dorvizo.utillib.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.utillib.R;

public class MyAlertDialog {
    private Dialog mAlertDialog;
    private Context mContext;
    private TextView tvTitle, tvMessage, tvPositive, tvNegative;
    private LinearLayout llNegative;

    public MyAlertDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Calling this again inflates a fresh layout and creates a new dialog, dropping everything set
     * on the previous one.
     */
    public MyAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_alert_dialog, null, true);

        // 获取自定义Dialog布局中的控件
        tvTitle = (TextView) view.findViewById(R.id.tv_alert_title);
        tvMessage = (TextView) view.findViewById(R.id.tv_alert_message);
        tvPositive = (TextView) view.findViewById(R.id.tv_positive);
        llNegative = (LinearLayout) view.findViewById(R.id.ll_alert_negative);
        tvNegative = (TextView) view.findViewById(R.id.tv_negative);

        // 定义Dialog布局和参数
        mAlertDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        mAlertDialog.setContentView(view);
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancel) {
        mAlertDialog.setCancelable(cancel);
        return this;
    }

    public MyAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        mAlertDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MyAlertDialog setTitle(String title, @ColorRes int color) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        // The color argument is a resource id resolved through ContextCompat, not a color value;
        // the same holds for every setter here.
        tvTitle.setTextColor(ContextCompat.getColor(mContext, color));
        return this;
    }

    public MyAlertDialog setMessage(String msg, @ColorRes int color) {
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(msg);
        tvMessage.setTextColor(ContextCompat.getColor(mContext, color));
        return this;
    }

    /**
     * Unlike the negative area, the positive button's visibility is left as the layout defines it.
     * The listener must not be null, because it is called without a check before the dialog is
     * dismissed.
     */
    public MyAlertDialog setPositiveButton(String text, @ColorRes int color, final PositiveListner positiveListner) {
        tvPositive.setText(text);
        tvPositive.setTextColor(ContextCompat.getColor(mContext, color));
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListner.onPositiveClick();
                mAlertDialog.dismiss();
            }
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, @ColorRes int color, final NegativeListner negativeListner) {
        llNegative.setVisibility(View.VISIBLE);
        tvNegative.setText(text);
        tvNegative.setTextColor(ContextCompat.getColor(mContext, color));
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                negativeListner.onNegativeClick();
                mAlertDialog.dismiss();
            }
        });
        return this;
    }

    public void dismiss() {
        // Does nothing when builder has not run yet.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        mAlertDialog.show();
    }

    public interface PositiveListner {
        void onPositiveClick();
    }

    public interface NegativeListner {
        void onNegativeClick();
    }
}
