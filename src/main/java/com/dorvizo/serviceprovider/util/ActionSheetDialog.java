/*
 * Builds a bottom-docked Dialog entirely in code. builder must run first, because it creates
 * dialog and items, which every other method uses. addSheetItem appends a white row numbered by
 * its position; tapping it dismisses the dialog and then reports that number. show displays the
 * dialog. The cancel row that builder adds always stays below the items and only dismisses.
 */
package com.dorvizo.serviceprovider.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的选项列表：new ActionSheetDialog(context).builder().addSheetItem(...).show()，
 * 点选项回调其序号（从 1 起），末尾一行“取消”。
 */
public class ActionSheetDialog {

    /**
     * which is the 1-based position of the item in the order it was added.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Holds only a text color; a null color passed to addSheetItem falls back to Blue.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    private final Context context;
    private Dialog dialog;
    /**
     * Kept apart from the cancel row so that getChildCount counts only sheet items.
     */
    private LinearLayout items;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The rows are white, so this gray shows through their 1-pixel top margins and the 8dp gap
        // above cancel and acts as the dividers.
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        root.addView(items);
        TextView cancel = item("取消", "#333333");
        cancel.setOnClickListener(v -> dialog.dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        lp.topMargin = dp(8);
        root.addView(cancel, lp);

        dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Docks the sheet at the bottom and spans the screen width, with its height taken from
            // the rows.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, final OnSheetItemClickListener listener) {
        // On the first call items is empty, so which is 1; on the third call it is 3.
        final int which = items.getChildCount() + 1;
        TextView item = item(strItem, (color == null ? SheetItemColor.Blue : color).color);
        item.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(which);
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // The first row has no gap; later rows get a 1-pixel divider in raw pixels, not dp.
        lp.topMargin = which > 1 ? 1 : 0;
        items.addView(item, lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView item(String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 50dp at density 1.33 is 66.5, and adding 0.5 before
        // truncation gives 67.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
