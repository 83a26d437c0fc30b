/*
 * TextView that opens a multi-choice dialog of option names when clicked. On confirm it shows the
 * chosen names joined by commas and gives the listener one Boolean per option. mChecked holds the
 * confirmed choices. Each dialog edits a copy, so cancelling or dismissing keeps the last
 * confirmed state.
 */
package com.dorvizo.serviceprovider.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorvizo.serviceprovider.network.domain.SpinnearBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选下拉框：setData 设置选项，点击弹出多选列表，确定后显示选中项的名称，并把每项是否选中交给监听。
 */
public class SpinnerViewMultiDialog extends TextView {

    private final ArrayList<SpinnearBean> mList = new ArrayList<>();
    private boolean[] mChecked = new boolean[0];
    private OnSpinnerConfirmClickListener mListener;

    public SpinnerViewMultiDialog(Context context) {
        this(context, null);
    }

    public SpinnerViewMultiDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> showDialog());
    }

    public void setOnSpinnerConfirmClickListener(OnSpinnerConfirmClickListener listener) {
        mListener = listener;
    }

    /**
     * 换一组选项，之前的选中全部清除
     */
    public void setData(ArrayList<SpinnearBean> list) {
        mList.clear();
        mList.addAll(list);
        mChecked = new boolean[mList.size()];
        setText("");
    }

    private void showDialog() {
        // With no options set, a click does nothing.
        if (mList.isEmpty()) return;
        String[] names = new String[mList.size()];
        for (int i = 0; i < names.length; i++) names[i] = mList.get(i).getParaName();
        final boolean[] checking = mChecked.clone();
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(names, checking, (dialog, which, isChecked) -> checking[which] = isChecked)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> confirm(checking))
                .show();
    }

    private void confirm(boolean[] checked) {
        // The dialog's array becomes the confirmed state, so the next dialog opens with these
        // ticks.
        mChecked = checked;
        ArrayList<Boolean> result = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            result.add(checked[i]);
            if (checked[i]) names.add(mList.get(i).getParaName());
        }
        // For example, options A, B and C with A and C ticked show "A,C" and report [true, false,
        // true].
        setText(TextUtils.join(",", names));
        if (mListener != null) mListener.OnConfirmed(result);
    }
}
