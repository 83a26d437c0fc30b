/*
 * Shows a list of strings in a full-width dialog at the bottom of the screen, with this object as
 * the row click listener of its LogListAdapter. Clicks are handled in one of two modes, chosen by
 * whether a result callback is set. In picker mode, show() reads assets/area.json and lists the
 * top-level keys. Each click then replaces areaLevel with the chosen child and refreshes the same
 * list, until a click at an array level returns the comma-joined path. In the other mode, a caller
 * supplies the list to deleteOrder, and a click passes the row index to OnItemClickLinstener and
 * closes the dialog.
 */
package com.dorvizo.serviceprovider.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.operationnoticeActivity.LogListAdapter;
import com.dorvizo.utillib.utils.SystemUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BottomDialog implements LogListAdapter.OnItemViewDoClickListener {

    private LogListAdapter logListAdapter;
    private static int colorId;
    private RecyclerView re_list;
    private TextView tv_name;
    private Dialog dialog;
    private Context context;
    private OnSelectedResultCallBack resultCallBack;
    /** 地区选择：当前一级（名称 -> 下一级，区县一级为名称数组）和已选的各级 */
    private Object areaLevel;
    private List<String> picked;

    public BottomDialog() {
    }

    /**
     * 地区选择框：show() 依次列出省、市、区县（assets/area.json），选完把 "省,市,区县" 交给回调。
     */
    public BottomDialog(Context context) {
        this.context = context;
    }

    public interface OnSelectedResultCallBack {
        void onResult(String pickerString);
    }

    public void setResultCallBack(OnSelectedResultCallBack resultCallBack) {
        this.resultCallBack = resultCallBack;
    }

    public void show() {
        try (InputStream in = context.getAssets().open("area.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // OrderedField keeps the keys in file order, so the list positions shown later match
            // the keySet order that areaNames rebuilds.
            areaLevel = JSON.parseObject(out.toString("UTF-8"), Feature.OrderedField);
        } catch (IOException e) {
            e.printStackTrace();
            // If the read fails, no dialog opens and the callback is never called.
            return;
        }
        // Cleared on each show() so that a second pick does not carry over names from the first.
        picked = new ArrayList<>();
        deleteOrder(context, "选择省份", areaNames());
    }

    /**
     * Must return the current level's names in the same order the adapter shows them, because
     * onItemViewClick indexes this list with the clicked position.
     */
    private ArrayList<String> areaNames() {
        ArrayList<String> names = new ArrayList<>();
        if (areaLevel instanceof JSONObject) {
            names.addAll(((JSONObject) areaLevel).keySet());
        } else {
            for (Object o : (List<?>) areaLevel) names.add(String.valueOf(o));
        }
        return names;
    }

    /**
     * Creates a new dialog and adapter on every call and overwrites the fields, so later picker
     * steps refresh whichever dialog was opened most recently.
     */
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
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(SystemUtil.getScreenWidth(context),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

    }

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
        if (resultCallBack != null) {
            // 地区选择：选中一级后列出下一级，选到区县即返回
            String name = areaNames().get(groupPos);
            picked.add(name);
            if (areaLevel instanceof JSONObject) {
                areaLevel = ((JSONObject) areaLevel).get(name);
                // After the first pick (size 1) the next list is titled as cities, and after the
                // second as districts. A pick path A then B then C ends at the array level and
                // returns "A,B,C".
                tv_name.setText(picked.size() == 1 ? "选择城市" : "选择区县");
                logListAdapter.onRefresh(areaNames());
            } else {
                resultCallBack.onResult(TextUtils.join(",", picked));
                dialog.cancel();
            }
            return;
        }
        // Outside picker mode, the listener must be set before any row is clicked.
        onItemClickListner.onItemClick(groupPos);
        dialog.cancel();
    }
}
