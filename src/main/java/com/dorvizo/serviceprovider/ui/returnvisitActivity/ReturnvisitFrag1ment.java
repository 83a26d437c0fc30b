/*
 * Shows a paged list of type "1" return visits for the current user. Page 1 is requested on entry
 * and again on pull-to-refresh, while load-more requests the page after pageNo. The presenter
 * answers through ReturnVisitListResponse, which uses the update flag to decide whether the rows
 * replace the list or are appended. Tapping a row opens EdittextReturnvisitDetailActivity, and
 * tapping a phone view opens the dialer.
 */
package com.dorvizo.serviceprovider.ui.returnvisitActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment;
import com.dorvizo.serviceprovider.network.domain.ReturnVisitListBean;
import com.dorvizo.serviceprovider.network.response.ReturnVisitListResponse;
import com.dorvizo.serviceprovider.ui.returnvisidetailActivity.EdittextReturnvisitDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists type "1" (done) return visits; items open the read-only detail screen.
 */
public class ReturnvisitFrag1ment extends MVPBaseFragment<ReturnvisitListContract.View, ReturnvisitListPresenter> implements ReturnvisitListContract.View, OnRefreshListener, OnLoadmoreListener,
        ReturnvisitlListAdapter.OnItemViewDoClickListener,View.OnClickListener {

    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    @BindView(R.id.inc_empty)
    View inc_empty;

    /**
     * pageNo is the last page whose rows are shown and starts at 1. It is incremented only inside
     * ReturnVisitListResponse.
     */
    private int pageNo = 1;
    /**
     * update is true while a load-more reply is expected, so the rows are appended. When it is
     * false, a reply replaces the list.
     */
    private boolean update = false;
    List<ReturnVisitListBean> mOrderGoodListItems;
    private ReturnvisitlListAdapter returnvisitlListAdapter;

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_framgent_returnvisit;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);

        mOrderGoodListItems = new ArrayList<>();
        returnvisitlListAdapter = new ReturnvisitlListAdapter(getActivity());
        rvHomePage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHomePage.setAdapter(returnvisitlListAdapter);
        returnvisitlListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        showLoading();
        // The initial load runs once per view setup with type "1" and page 1, and leaves update
        // false so the reply replaces the list.
        presenterImpl.returnVisitList(StartApp.getUser_2().userid,"1", String.valueOf(pageNo));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        update = false;
        presenterImpl.returnVisitList(StartApp.getUser_2().userid,"1",String.valueOf(pageNo));
        // The refresh indicator closes right after the request is queued, not when the reply
        // arrives.
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The next page is requested; pageNo advances only when that page's rows arrive.
        update = true;
        // For example, with pageNo at 2 this asks for page "3". pageNo becomes 3 only if that page
        // has rows.
        presenterImpl.returnVisitList(StartApp.getUser_2().userid,"1",String.valueOf(pageNo + 1));
        swipToRefresh.finishLoadmore();
    }
    @Override
    public void onItemViewClick(int resId, String taskid, String discribe) {
        switch (resId) {
            case R.id.rl_logistics:
                // A row tap sends the second argument as the "id" extra and the third as the
                // "time" extra.
                startActivity(new Intent(context,EdittextReturnvisitDetailActivity.class).putExtra("id",taskid).putExtra("time",discribe));
                break;
            case R.id.tv_phone:
                // For tv_phone the second argument carries the number to dial.
                callPhone(taskid);
                break;
        }
    }
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    public void ReturnVisitListResponse(ReturnVisitListResponse returnVisitListResponse) {
        dissmissLoading();
        // A null list and an empty list are treated the same.
        if (returnVisitListResponse.getItemList() != null && returnVisitListResponse.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            List<ReturnVisitListBean> where = returnVisitListResponse.getItemList();
            // Example: after a load-more with pageNo at 1, ten rows for page 2 set pageNo to 2 and
            // are appended to the list. After a refresh, the rows replace the list and pageNo
            // stays 1.
            if (update) {
                pageNo++;
                returnvisitlListAdapter.addList(where);
            } else {
                returnvisitlListAdapter.onRefresh(where);
            }
        }else {
            // An empty reply to a refresh shows the empty view. An empty reply to a load-more
            // leaves the rows and pageNo as they are. update stays true until the next refresh.
            if (!update) {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }

    }
}
