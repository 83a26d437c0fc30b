/*
 * Screen that shows a filtered order list on a single "全部" tab of a ViewPager. The filters come in
 * as Intent extras in onSetEntry and go to a new OrderListFragment through getstatus before it is
 * added. That fragment then loads the orders itself, so the messages callback of this screen does
 * nothing. The title button closes the screen through onClick.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.MessageListResponse;
import com.dorvizo.serviceprovider.ui.messageActivity.MessageContract;
import com.dorvizo.serviceprovider.ui.messageActivity.MessagePresenter;
import com.dorvizo.serviceprovider.widget.TabLayoutFragmentPageAdapter;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

public class SerchOrderActivity extends MVPBaseActivity<MessageContract.View, MessagePresenter> implements MessageContract.View {

    TextView tvTitle;
    ViewPager rv_logestic;
    private String pos, hosid, depid;
    private String type;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_serchorder;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("订单筛选");
    }

    @Override
    protected void onSetEntry() {

        // posid must be a numeric string, because setlistener parses it as an int; a missing or
        // non-numeric value throws.
        pos = getIntent().getStringExtra("posid");
        hosid = getIntent().getStringExtra("hosid");
        depid = getIntent().getStringExtra("depid");
        type = getIntent().getStringExtra("type");
        setlistener();
    }

    @Override
    public void getMessagelist(MessageListResponse response) {

    }

    private void setlistener() {

        // The fragment is given its filters before the adapter is attached, so its first load
        // already uses them.
        TabLayoutFragmentPageAdapter mTabLayoutFragmentPageAdapter = new TabLayoutFragmentPageAdapter(getSupportFragmentManager());

        OrderListFragment fragment_1 = new OrderListFragment();
        fragment_1.getstatus(Integer.parseInt(pos), hosid, depid, type);
        mTabLayoutFragmentPageAdapter.addFragment("全部", fragment_1);
        rv_logestic.setAdapter(mTabLayoutFragmentPageAdapter);

        rv_logestic.setCurrentItem(0);//默认第一个

    }

    @Override
    public void showErrMsg(String errMsg) {
        // The prefix turns a null message into the text "null" instead of failing.
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this.getSupportFragmentManager(), true);
    }

    /**
     * Called by the view binding's click handler for the button with id tvbtn.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tvbtn) {
            finishActivity();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
