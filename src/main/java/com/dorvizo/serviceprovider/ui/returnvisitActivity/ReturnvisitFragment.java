/*
 * Shows a paged list of type "0" return visits for the current user. Every onResume reloads page
 * 1, and pull-to-refresh does the same. Load-more asks for the page after pageNo. The presenter
 * replies through ReturnVisitListResponse, which replaces or appends rows depending on the update
 * flag and moves pageNo forward only when rows arrive. Tapping a row opens
 * ReturnvisitDetailActivity with the row's id and time, and tapping a phone view opens the dialer.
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
import com.dorvizo.serviceprovider.ui.returnvisidetailActivity.ReturnvisitDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists type "0" (pending) return visits; items open the fill-in screen.
 */
public class ReturnvisitFragment extends MVPBaseFragment<ReturnvisitListContract.View, ReturnvisitListPresenter> implements ReturnvisitListContract.View, OnRefreshListener, OnLoadmoreListener,
        ReturnvisitlListAdapter.OnItemViewDoClickListener,View.OnClickListener {

    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    @BindView(R.id.inc_empty)
    View inc_empty;

    /**
     * pageNo is the last page whose rows are shown. onResume and onRefresh reset it to 1.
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

    /**
     * Left empty because onResume already loads page 1 on first display. A request here would
     * duplicate that load.
     */
    @Override
    protected void onSetEntry() {
    }


    /**
     * Reloads from page 1 whenever the fragment resumes, as a refresh does.
     */
    @Override
    public void onResume() {
        showLoading();
        pageNo = 1;
        update = false;
        // onResume also runs on return from the detail screen, so the list is fetched again after
        // the user fills in a visit.
        presenterImpl.returnVisitList(StartApp.getUser_2().userid,"0", String.valueOf(pageNo));
        super.onResume();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        update = false;
        presenterImpl.returnVisitList(StartApp.getUser_2().userid,"0",String.valueOf(pageNo));
        // The indicator closes as soon as the request is queued, and the rows are applied later in
        // ReturnVisitListResponse.
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // pageNo advances only when the next page returns items; an empty page only leaves the list as it is.
        update = true;
        // For example, with pageNo at 3 this asks for page "4".
        presenterImpl.returnVisitList(StartApp.getUser_2().userid,"0",String.valueOf(pageNo + 1));
        swipToRefresh.finishLoadmore();
    }
    @Override
    public void onItemViewClick(int resId, String taskid, String discribe) {
        switch (resId) {
            case R.id.rl_logistics:
                // This sends the second argument as the "id" extra and the third as the "time"
                // extra.
                startActivity(new Intent(context,ReturnvisitDetailActivity.class).putExtra("id",taskid).putExtra("time",discribe));
                break;
            case R.id.tv_phone:
                // For tv_phone the second argument carries the number to dial.
                callPhone(taskid);
                break;
        }
    }
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in. No call is placed and no
        // call permission is needed.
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
            // Example: when a load-more for page 2 returns five rows, pageNo goes from 1 to 2 and
            // the rows are appended. After a refresh or resume, the rows replace the list.
            if (update) {
                pageNo++;
                returnvisitlListAdapter.addList(where);
            } else {
                returnvisitlListAdapter.onRefresh(where);
            }
        }else {
            // An empty first page shows the empty view. An empty load-more page keeps the rows
            // already shown.
            if (!update) {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }

    }
}
