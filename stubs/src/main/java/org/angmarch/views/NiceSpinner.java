// Stand-in for NiceSpinner (org.angmarch.views), which no registry here serves: a text view that shows the chosen item and, when tapped, a list to choose from.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框：attachDataSource 设置选项，点击弹出列表，选中后显示该项并回调 OnItemSelectedListener。
 */
public class NiceSpinner extends TextView {

    private final List<String> items = new ArrayList<>();
    private int selectedIndex = -1;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            if (items.isEmpty()) return;
            // The choices open in an AlertDialog here, whereas the library shows them in a
            // drop-down popup under the view.
            new AlertDialog.Builder(getContext())
                    .setItems(items.toArray(new CharSequence[0]), (dialog, which) -> select(which))
                    .show();
        });
    }

    public <T> void attachDataSource(List<T> data) {
        items.clear();
        for (T item : data) items.add(String.valueOf(item));
        setSelectedIndex(0);
    }

    /** 显示第 position 项（不回调） */
    public void setSelectedIndex(int position) {
        if (position < 0 || position >= items.size()) return;
        selectedIndex = position;
        setText(items.get(position));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void select(int position) {
        setSelectedIndex(position);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(null, this, position, position);
        }
    }
}
