/*
 * Screen listing the user's past feedback. The RecyclerView and its adapter are set up once in
 * onSetEntry. Each time the screen comes to the foreground it asks the presenter for the feedback
 * list by userid. The feedbackList callback then either fills the adapter and shows the list, or
 * hides the list and shows the empty placeholder. The other view callbacks and the item click are
 * left empty, so rows do nothing when tapped.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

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
import com.dorvizo.serviceprovider.network.domain.HomePageBean;
import com.dorvizo.serviceprovider.network.response.FeedbackListResponse;
import com.dorvizo.serviceprovider.network.response.HelpListResponse;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddHelpListActivity extends MVPBaseActivity<HelpContract.UserInfoView, HelpPresenter> implements HelpContract.UserInfoView, AddHelpListAdapter.OnItemViewDoClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rc_home)
    RecyclerView rc_home;
    @BindView(R.id.inc_empty)
    View inc_empty;


    List<HomePageBean> mOrderGoodListItems;
    private AddHelpListAdapter orderListAdapter;



    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addhelplist;

    }

    @Override
    protected void onSetEntry() {
        // Uses rc_home, so the bound views must already be set when the base activity calls this.
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new AddHelpListAdapter(this);
        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("历史反馈");
    }


    @Override
    protected void onResume() {
        presenterImpl.feedbackList(StartApp.getUser_2().userid);
        super.onResume();
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtils.show("" + error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void feedbackList(FeedbackListResponse feedbackListResponse) {
        // A null list and an empty list are handled alike. In the empty branch the adapter keeps
        // the rows it last held, but they stay out of sight because rc_home is gone.
        if (feedbackListResponse.getItemList() != null && feedbackListResponse.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rc_home.setVisibility(View.VISIBLE);
            orderListAdapter.onRefresh(feedbackListResponse.getItemList());
        } else {
            inc_empty.setVisibility(View.VISIBLE);
            rc_home.setVisibility(View.GONE);
        }
    }

    @Override
    public void helplist(HelpListResponse helpListResponse) {

    }

    @Override
    public void receiveaddLog() {

    }

    @Override
    public void onItemViewClick(int viewId, int position, int type) {

    }

}
