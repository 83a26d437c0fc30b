/*
 * Popup for choosing a picture source. It inflates popwindow_avatar at full width and is
 * focusable. Every button first dismisses the popup; take photo reports 0, album reports 1, and
 * cancel reports nothing.
 */
package com.dorvizo.serviceprovider.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorvizo.serviceprovider.R;

import java.io.File;

/**
 * 选择图片弹窗：拍照（itemId 0）、从相册选择（itemId 1）、取消。
 */
public class AvatarPopwindow extends PopupWindow implements View.OnClickListener {

    public interface OnItemSelectListener {
        void onItemSelect(int itemId);
    }

    /** 拍照缓存文件 */
    private File tempFile;
    private OnItemSelectListener onItemSelectListener;

    public AvatarPopwindow(Context context, File tempFile) {
        // The final true makes the popup focusable, so it receives key events such as back.
        super(LayoutInflater.from(context).inflate(R.layout.popwindow_avatar, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.tempFile = tempFile;
        // A non-null background is what lets outside touches and back dismiss the popup on older
        // platform versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.tv_take_photo).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_album).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the listener check, so it closes even when no listener is set.
        dismiss();
        if (onItemSelectListener == null) {
            return;
        }
        // tv_cancel matches neither branch, so it only dismisses.
        if (v.getId() == R.id.tv_take_photo) {
            onItemSelectListener.onItemSelect(0);
        } else if (v.getId() == R.id.tv_album) {
            onItemSelectListener.onItemSelect(1);
        }
    }
}
