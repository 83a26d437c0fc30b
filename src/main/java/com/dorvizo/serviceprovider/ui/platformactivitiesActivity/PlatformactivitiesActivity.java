/*
 * Shows a list of activities for the current user and lets a tapped row open its detail screen. On
 * entry it asks the presenter for the list, using the user id from StartApp. The presenter's
 * activityList callback passes the items to platformactivitiesListAdapter and switches between the
 * list and an empty-state view. The view fields are never assigned in this class;
 * PlatformactivitiesActivity_ViewBinding fills them and sends back and settings clicks to onClick.
 * The apply, detail, comment and add-comment callbacks have empty bodies here.
 */
package com.dorvizo.serviceprovider.ui.platformactivitiesActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.ActivityListBean;
import com.dorvizo.serviceprovider.network.domain.HomePageBean;
import com.dorvizo.serviceprovider.network.response.ActivityDetailResponse;
import com.dorvizo.serviceprovider.network.response.ActivityListResponse;
import com.dorvizo.serviceprovider.network.response.CommentListResponse;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PlatformactivitiesActivity  extends MVPBaseActivity<ActivityListContract.View, ActivityListPresenter> implements ActivityListContract.View, platformactivitiesListAdapter.OnItemViewDoClickListener {

    /**
     * Package-private so PlatformactivitiesActivity_ViewBinding, in the same package, can assign
     * this and the two fields below.
     */
    TextView tvTitle;

    RecyclerView rvHomePage;
    View inc_empty;
    List<HomePageBean> mOrderGoodListItems;
    private platformactivitiesListAdapter orderListAdapter;

    /**
     * Decides in activityList whether new items are appended (true) or replace the current rows
     * (false); it starts false.
     */
    private  boolean update=false;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("平台活动");
        mOrderGoodListItems=new ArrayList<>();
        orderListAdapter=new platformactivitiesListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);

    }

    @Override
    protected void onSetEntry() {
        // The result does not come back here but through the activityList callback.
        presenterImpl.activityList(StartApp.getUser_2().userid);
    }

    @Override
    public void showErrMsg(String message) {
        // Prepending "" means a null message shows as the text "null" instead of passing null on.
        ToastUtils.show(""+ message);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * Reached only through the listeners that the binding class sets on back and iv_title_setting;
     * the settings case does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.iv_title_setting:
                break;
        }
    }

    @Override
    protected int onSetContentViewId() {

        return R.layout.activity_platform;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void activityApply() {

    }

    @Override
    public void activityDetail(ActivityDetailResponse response) {

    }

    @Override
    public void commentList(CommentListResponse response) {

    }

    @Override
    public void onItemViewClick(int viewId, ActivityListBean user,String isApply) {

        switch (viewId) {
            case R.id.rl_centent:
                startActivity(new Intent(this,PlatformactiviesDetailActivity.class)
                        .putExtra("item",user));
                break;

        }

    }

    @Override
    public void addActivityComment() {

    }

    @Override
    public void activityList(ActivityListResponse response) {
        // A null or empty list shows the empty view and hides the list. The adapter is not touched
        // in that case, so any rows it held stay in it.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            // With update false, onRefresh replaces the rows: 5 shown plus a response of 3 leaves
            // 3. With update true, addList appends them, leaving 8.
            if (update){
                orderListAdapter.addList(response.getItemList());
            }else{
                orderListAdapter.onRefresh(response.getItemList());
            }
        } else {
            inc_empty.setVisibility(View.VISIBLE);
            rvHomePage.setVisibility(View.GONE);
        }
    }
}
