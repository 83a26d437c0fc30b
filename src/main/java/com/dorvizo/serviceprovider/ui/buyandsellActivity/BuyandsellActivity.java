/*
 * Lists the user's sold or bought goods orders and lets the user ship a sold order or confirm
 * receipt of a bought one. The field type, "2" for sold or "3" for bought, drives the whole
 * screen. load stores it, highlights the matching tab, hands it to the adapter and asks the
 * presenter for that list. onResume reloads, so the list is fetched again each time the screen
 * resumes. Presenter replies return through myGoods, confirmGoods and deliverGoods, and the last
 * two reload the current tab.
 */
package com.dorvizo.serviceprovider.ui.buyandsellActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;
import com.dorvizo.serviceprovider.ui.MyRelease.MyGoodsContract;
import com.dorvizo.serviceprovider.ui.MyRelease.MyGoodsPresenter;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

/**
 * 我的买卖：卖出的（type "2"，待发货的可发货）和买到的（type "3"，已发货的可确认收货）。
 * 付款后打开时带 type "3"。
 */
public class BuyandsellActivity extends MVPBaseActivity<MyGoodsContract.View, MyGoodsPresenter>
        implements MyGoodsContract.View, BuyandsellListAdapter.OnItemViewDoClickListener, View.OnClickListener {

    private TextView tv_sold;
    private TextView tv_bought;
    private RecyclerView rvHomePage;
    private View inc_empty;
    private BuyandsellListAdapter adapter;
    /**
     * Holds "2" or "3"; it is written by onSetEntry and by every load call, and both
     * onItemViewClick and the reload callbacks read it.
     */
    private String type;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_buyandsell;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("我的买卖");
        tv_sold = findViewById(R.id.tv_sold);
        tv_bought = findViewById(R.id.tv_bought);
        rvHomePage = findViewById(R.id.rv_home_page);
        inc_empty = findViewById(R.id.inc_empty);
        findViewById(R.id.back).setOnClickListener(this);
        tv_sold.setOnClickListener(this);
        tv_bought.setOnClickListener(this);
        adapter = new BuyandsellListAdapter(this);
        adapter.setOnItemViewDoClickListener(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(adapter);
    }

    @Override
    protected void onSetEntry() {
        // Any extra other than exactly "3", including a missing one, gives "2", so type only ever
        // holds one of the two values the adapter and onItemViewClick test for.
        type = "3".equals(getIntent().getStringExtra("type")) ? "3" : "2";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tab is fetched again on every resume, so statuses changed elsewhere show when the
        // user comes back.
        load(type);
    }

    /** 切换卖出/买到并重新加载 */
    private void load(String t) {
        // Storing t first matters because confirmGoods and deliverGoods reload with this field,
        // and onItemViewClick branches on it.
        type = t;
        tv_sold.setSelected("2".equals(t));
        tv_bought.setSelected("3".equals(t));
        // The adapter needs the same type before the new rows arrive, since it decides per row
        // whether the ship or confirm button shows.
        adapter.setType(t);
        // The request carries the current user's id and session from StartApp; its answer lands in
        // myGoods.
        presenterImpl.myGoods(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, t);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.tv_sold:
                load("2");
                break;
            case R.id.tv_bought:
                load("3");
                break;
        }
    }

    @Override
    public void showErrMsg(String errMsg) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void onItemViewClick(int viewId, final GoodsListBean item) {
        // On the bought tab the only shown action is confirm receipt, so the click sends it at
        // once without a dialog.
        if ("3".equals(type)) {
            presenterImpl.confirmGoods(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, item.getOrder_id());
            return;
        }
        // 发货：填快递公司和快递单号
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_deliver, null);
        final EditText et_company = view.findViewById(R.id.et_express_delivery);
        final EditText et_num = view.findViewById(R.id.et_express_num);
        final Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(view);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String company = et_company.getText().toString().trim();
                String num = et_num.getText().toString().trim();
                // Both trimmed fields must be non-empty; otherwise a toast is shown and the dialog
                // stays open for correction.
                if (TextUtils.isEmpty(company) || TextUtils.isEmpty(num)) {
                    ToastUtil.showToast(BuyandsellActivity.this, "请填写快递公司和快递单号");
                    return;
                }
                // The dialog closes before the request, and deliverGoods then reloads the sold
                // tab.
                dialog.cancel();
                presenterImpl.deliverGoods(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, item.getOrder_id(), company, num);
            }
        });
        dialog.show();
    }

    @Override
    public void myGoods(GoodsListResponse bean) {
        // A null or empty list shows the empty view and hides the list. The adapter is not
        // refreshed in that case, so its previous rows stay behind the hidden list.
        boolean empty = bean.getItemList() == null || bean.getItemList().isEmpty();
        inc_empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvHomePage.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            adapter.onRefresh(bean.getItemList());
        }
    }

    @Override
    public void deleteGoods() {
    }

    @Override
    public void confirmGoods() {
        // Refetching the current tab lets the row show its new status.
        load(type);
    }

    @Override
    public void deliverGoods() {
        load(type);
    }
}
