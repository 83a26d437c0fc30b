/*
 * Shows a bottom dialog listing the display names of SpinnearBean items through LogListAdapter,
 * and reports the tapped row's position to a listener before closing. The class registers itself
 * as the adapter's click listener, so the adapter calls onItemViewClick, which forwards the
 * position and cancels the dialog held in the field. setOnClickListner must be called before any
 * row is tapped. The dialog field refers to the dialog from the latest deleteOrder call.
 */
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
import com.dorvizo.serviceprovider.network.domain.SpinnearBean;
import com.dorvizo.serviceprovider.ui.operationnoticeActivity.LogListAdapter;
import com.dorvizo.utillib.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择框：列出各项的显示名，点一项把它的位置交给监听并关闭。
 */
public class SelectServerDialog implements LogListAdapter.OnItemViewDoClickListener {

    private Dialog dialog;

    /**
     * posion 为打开时滚到的项
     */
    public void deleteOrder(Context context, ArrayList<SpinnearBean> list, int posion) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog, null);
        RecyclerView re_list = (RecyclerView) dialogView.findViewById(R.id.re_list);
        TextView tv_name = (TextView) dialogView.findViewById(R.id.tv_name);
        tv_name.setText("请选择");
        LogListAdapter adapter = new LogListAdapter(context);
        re_list.setLayoutManager(new LinearLayoutManager(context));
        re_list.setAdapter(adapter);
        adapter.setOnItemViewDoClickListener(this);
        List<String> names = new ArrayList<>();
        // Names are added in list order, so the reported position indexes the same item in the
        // caller's list.
        for (SpinnearBean bean : list) {
            names.add(bean.getParaName());
        }
        adapter.onRefresh(names);
        // Brings the given row into view; for example, posion 12 opens a long list with row 12
        // visible.
        re_list.scrollToPosition(posion);

        dialog = new Dialog(context, R.style.BottomDialogStyle);
        // The content width is set to the full screen width in pixels, so the bottom dialog spans
        // the screen.
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(SystemUtil.getScreenWidth(context),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public interface OnItemSeleClickLinstener {
        void onItemSeClicks(int position);
    }

    OnItemSeleClickLinstener onItemClickListner;

    public void setOnClickListner(OnItemSeleClickLinstener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    public void onItemViewClick(int viewId, int position, int type) {
        // Only the position is forwarded; viewId and type are ignored. The dialog is cancelled
        // after the listener returns.
        onItemClickListner.onItemSeClicks(position);
        dialog.cancel();
    }
}
