package com.dorvizo.serviceprovider.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.operationnoticeActivity.LogListAdapter;
import com.dorvizo.utillib.utils.SystemUtil;

import java.util.ArrayList;

/**
 * Each deleteOrder call replaces the dialog and view fields, so getname and item clicks act on the
 * most recently opened dialog.
 */
public class BottomDialog implements LogListAdapter.OnItemViewDoClickListener {

    private LogListAdapter logListAdapter;
    private static int colorId;
    private RecyclerView re_list;
    private TextView tv_name;
    private Dialog dialog;

    public void deleteOrder(Context context, String name, ArrayList<String> list) {
        View dialogView = LayoutInflater.from(context).inflate(
                R.layout.bottom_dialog, null);
        re_list = (RecyclerView) dialogView.findViewById(R.id.re_list);
        tv_name = (TextView) dialogView.findViewById(R.id.tv_name);
        logListAdapter = new LogListAdapter(context);
        re_list.setLayoutManager(new LinearLayoutManager(context));
        re_list.setAdapter(logListAdapter);
        logListAdapter.setOnItemViewDoClickListener(this);
        logListAdapter.onRefresh(list);
        tv_name.setText(name);

        dialog = new Dialog(context, R.style.BottomDialogStyle);
        // The dialog is as wide as the screen and anchored to the bottom.
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(SystemUtil.getScreenWidth(context),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

    }

    /**
     * Works only after deleteOrder has built the view. Before that tv_name is null.
     */
    public void getname(String name, ArrayList<String> list) {
        tv_name.setText(name);
    }

    public interface OnItemClickLinstener {
        void onItemClick(int posion);
    }

    OnItemClickLinstener onItemClickListner;

    public void setOnClickListner(OnItemClickLinstener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    public void onItemViewClick(int TAB_POS, int groupPos, int listPos) {
        // Only groupPos reaches the listener, and a listener must be set before an item is tapped.
        onItemClickListner.onItemClick(groupPos);
        dialog.cancel();
    }
}
