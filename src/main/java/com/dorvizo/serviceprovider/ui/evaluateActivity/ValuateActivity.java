/*
 * Shows an evaluation list backed by ValuateListAdapter. onSetUpView sets the title and registers
 * this activity for pull-to-refresh, load-more and item clicks. It then hands the adapter six
 * HomePageBean objects built with the no-argument constructor. Row taps come back through
 * onItemViewClick, and a tap on the rl_content view opens ValuateDetailsActivity. The
 * UserInfoContract view methods and the refresh and load-more callbacks do nothing here, so the
 * rows set in onSetUpView are the only ones the adapter receives.
 */
package com.dorvizo.serviceprovider.ui.evaluateActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.HomePageBean;
import com.dorvizo.serviceprovider.network.response.AddPatResponse;
import com.dorvizo.serviceprovider.ui.personalActivity.UserInfoContract;
import com.dorvizo.serviceprovider.ui.personalActivity.UserInfoPresenter;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ValuateActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter> implements UserInfoContract.UserInfoView,
    OnRefreshListener,
    OnLoadmoreListener, ValuateListAdapter.OnItemViewDoClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;

    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;

    private ValuateListAdapter orderListAdapter;

    /**
     * Rows handed to the adapter in onSetUpView.
     */
    List<HomePageBean> mOrderGoodListItems;
    private int pageNo = 1;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("评价");
        swipToRefresh.setOnRefreshListener(this);
        // This activity serves as both the refresh and the load-more listener for the same layout.
        swipToRefresh.setOnLoadmoreListener(this);

        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new ValuateListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);

        // Registered after the adapter is attached, so row taps reach onItemViewClick.
        orderListAdapter.setOnItemViewDoClickListener(this);

        mOrderGoodListItems.add(new HomePageBean());
        mOrderGoodListItems.add(new HomePageBean());
        mOrderGoodListItems.add(new HomePageBean());
        mOrderGoodListItems.add(new HomePageBean());
        mOrderGoodListItems.add(new HomePageBean());
        mOrderGoodListItems.add(new HomePageBean());

        // Hands the six rows to the adapter; this is the only place where data reaches it.
        orderListAdapter.onRefresh(mOrderGoodListItems);
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.ib_title_left,R.id.iv_title_setting})
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.ib_title_left:
                finishActivity();
                break;
            case R.id.iv_title_setting:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
    }

    @Override
    public void receiveUser(JavaCommonResponse commonResponse) {

    }

    @Override
    public void receiveUserPhoto() {

    }

    @Override
    public void addPatient(AddPatResponse addPatResponse) {

    }

    @Override
    public void onItemViewClick(int viewType, int postion, int dataPosition) {
        // viewType holds the id of the tapped child view, not an adapter view type, so the cases
        // are matched against R.id values.
        switch (viewType) {
            case R.id.rl_content:
                startActivity(new Intent(this, ValuateDetailsActivity.class));
                break;

        }
    }
}
