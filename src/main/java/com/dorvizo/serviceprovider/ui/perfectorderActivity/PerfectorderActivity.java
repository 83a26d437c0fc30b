/*
 * Fetches a list of orders from the server, shows it, and opens a detail screen for the row the
 * user taps. Each time the screen resumes it asks the presenter for the list, using the current
 * user's id and session id. The presenter then calls back into confirmOrderList, which either
 * fills the adapter or swaps in the empty view. The adapter reports row taps through
 * onItemViewClick, which passes the tapped bean on as an Intent extra.
 */
package com.dorvizo.serviceprovider.ui.perfectorderActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.ConfirmOrderListBean;
import com.dorvizo.serviceprovider.network.response.ConfirmOrderListResponse;
import com.dorvizo.serviceprovider.ui.placeorderActivity.PlaceOrderActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

//完善订单
public class PerfectorderActivity extends MVPBaseActivity<PerfectorderContract.UserInfoView, PerfectorderPresenter> implements PerfectorderContract.UserInfoView, PerfectorderAdapter.OnItemViewDoClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc_image)
    RecyclerView rvHomePage;
    @BindView(R.id.inc_empty)
    View inc_empty;

    private PerfectorderAdapter logDetailImageListAdapter;


    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("完善手术订单");
        // The activity is its own row listener, so taps inside the list come back to
        // onItemViewClick below.
        logDetailImageListAdapter = new PerfectorderAdapter(this);
        logDetailImageListAdapter.setOnItemViewDoClickListener(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not send nested scroll events to a scrolling
        // parent.
        rvHomePage.setNestedScrollingEnabled(false);
        rvHomePage.setAdapter(logDetailImageListAdapter);

    }

    @Override
    protected void onResume() {

        // Fetching here rather than in setup reloads the list each time the user returns, for
        // example after leaving PlaceOrderActivity. The third argument goes unchanged into the
        // request's flag field.
        presenterImpl.confirmOrderList(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,"2");
        super.onResume();
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            default:
                break;
        }

    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_perfectorder;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    @Override
    public void confirmOrderList(ConfirmOrderListResponse response) {
        // A null list and an empty list both show the empty view. In that case the adapter keeps
        // its earlier rows, but they stay hidden along with the list. With 0 items, inc_empty
        // becomes VISIBLE and the list GONE.
        if (response.getItemList()!= null && response.getItemList().size()>0){
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            logDetailImageListAdapter.onRefresh(response.getItemList());
        }else {
            inc_empty.setVisibility(View.VISIBLE);
            rvHomePage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemViewClick(int clickResourceId, int clickButtonPosition, ConfirmOrderListBean confirmOrderListBean) {
        // Only taps on the row's rl_title view open the next screen. The bean travels in the
        // "confirmorder" extra, which putExtra accepts only because ConfirmOrderListBean is
        // Serializable or Parcelable.
        if (clickResourceId == R.id.rl_title){
            startActivity(new Intent(context, PlaceOrderActivity.class).putExtra("confirmorder",confirmOrderListBean));
        }
    }
}
