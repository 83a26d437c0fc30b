/*
 * Shows a refreshable list of evaluation rows, reusing the evaluate layout and ValuateListAdapter
 * under the personal-info presenter contract. onSetUpView fills the adapter with six empty
 * HomePageBean items. Tapping an item's content area opens ValuateDetailsActivity, and the back
 * icon closes the screen through onClick. The contract callbacks and the refresh and load-more
 * handlers have empty bodies, so the list stays as set up.
 */
package com.dorvizo.serviceprovider.ui.chartActivity;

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
import com.dorvizo.serviceprovider.ui.evaluateActivity.ValuateDetailsActivity;
import com.dorvizo.serviceprovider.ui.evaluateActivity.ValuateListAdapter;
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

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The view type and presenter are UserInfoContract's, so this screen must implement its user,
 * patient and photo callbacks even though it leaves them empty.
 */
public class ChartActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter> implements UserInfoContract.UserInfoView, OnRefreshListener, OnLoadmoreListener, ValuateListAdapter.OnItemViewDoClickListener {
    TextView tvTitle;
    RecyclerView rvHomePage;
    SmartRefreshLayout swipToRefresh;
    /**
     * Backing list for the adapter; it is created in onSetUpView before anything is added.
     */
    List<HomePageBean> mOrderGoodListItems;
    private int pageNo = 1;
    private ValuateListAdapter orderListAdapter;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("评价");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new ValuateListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
        // Six blank HomePageBean entries give the adapter six rows to draw; none of their fields
        // are set.
        mOrderGoodListItems.add(new HomePageBean());
        mOrderGoodListItems.add(new HomePageBean());
        mOrderGoodListItems.add(new HomePageBean());
        mOrderGoodListItems.add(new HomePageBean());
        mOrderGoodListItems.add(new HomePageBean());
        mOrderGoodListItems.add(new HomePageBean());
        // The adapter receives the whole list in a single onRefresh call.
        orderListAdapter.onRefresh(mOrderGoodListItems);

    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    public void showErrMsg(String error) {
        // Prefixing an empty string shows "null" instead of passing a null error to the toast.
        ToastUtils.show(""+error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void receiveUser(JavaCommonResponse javaCommonResponse) {

    }

    @Override
    public void addPatient(AddPatResponse addPatResponse) {

    }

    @Override
    public void receiveUserPhoto() {

    }

    /**
     * The binding sends clicks from both iv_back and iv_title_setting here, but only iv_back has a
     * case, which closes the screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemViewClick(int viewType, int position, int insidePOsition) {
        switch (viewType) {
            case R.id.rl_content:
                startActivity(new Intent(this, ValuateDetailsActivity.class));
                break;
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }
}
