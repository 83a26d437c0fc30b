/*
 * Screen that lists product messages with pull-to-refresh and load-more. It asks the presenter for
 * one page for the current user, and the presenter calls getMessagelist back with the response.
 * The update flag, set by whichever of first load, refresh or load-more ran last, decides whether
 * the rows replace the list or are appended. A tap on a row's shield icon is forwarded to the
 * presenter as a shield request with the manufacturer id and a status code.
 */
package com.dorvizo.serviceprovider.ui.messageActivity;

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
import com.dorvizo.serviceprovider.network.response.MessageListResponse;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends MVPBaseActivity<MessageContract.View, MessagePresenter> implements MessageContract.View, OnRefreshListener, OnLoadmoreListener,MessageListAdapter.OnItemViewDoClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;
    @BindView(R.id.inc_empty)
    View inc_empty;
    private MessageListAdapter orderListAdapter;
    List<HomePageBean> mOrderGoodListItems;
    /**
     * Number of the last page whose rows were received; starts at 1.
     */
    private int pageNo=1;
    /**
     * True while the pending request is a load-more, so its rows are appended; false for the first
     * load and for refresh, so rows replace the list.
     */
    private boolean update=false;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("产品消息");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);

        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new MessageListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        // The first load fetches page 1 with update still false, so its result replaces the list.
        presenterImpl.getMessagelist(StartApp.getUser_2().userid,String.valueOf(pageNo));
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        // The dialog is dismissed by the presenter's success and failure callbacks.
        com.dorvizo.utillib.widget.LoadingDialog.show(getSupportFragmentManager(), true);
    }



    @OnClick({R.id.iv_title_back, R.id.iv_title_setting})
    public void onClick(View v) {
        // Only the back button acts; the settings view is bound to this method too but falls
        // through.
        if (v.getId() == R.id.iv_title_back) {
            finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The next page is requested; pageNo advances only when that page's rows arrive.
        update=true;
        presenterImpl.getMessagelist(StartApp.getUser_2().userid,String.valueOf(pageNo + 1));
        // The load-more spinner is stopped at once, without waiting for the response.
        swipToRefresh.finishLoadmore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh goes back to page 1 in replace mode, so a later load-more asks for page 2 again.
        pageNo=1;
        update=false;
        presenterImpl.getMessagelist(StartApp.getUser_2().userid,String.valueOf(pageNo));
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onItemViewClick(int id, int position,int is_shild) {
        // For these clicks the adapter passes the manufacturer id in the position argument and 1
        // or 2 as the status, and both are sent on as strings.
        if(id == R.id.iv_message){
            presenterImpl.getshield(StartApp.getUser_2().userid,String.valueOf(position),String.valueOf(is_shild));

        }
    }



    @Override
    public void getMessagelist(MessageListResponse response) {
        // A null item list counts as empty. Example: with pageNo 2, a load-more that returns rows
        // raises pageNo to 3 and appends the rows.
        if(response.getItemList()!=null&&response.getItemList().size()>0){
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            if(update){
                pageNo++;
                orderListAdapter.addList(response.getItemList());
            }else {
                orderListAdapter.onRefresh(response.getItemList());
            }
        }else {
            // An empty load-more keeps the list showing and leaves pageNo unchanged, so the next
            // load-more asks for the same page again; an empty first load or refresh shows the
            // empty view instead.
            if(update){
                inc_empty.setVisibility(View.GONE);
                rvHomePage.setVisibility(View.VISIBLE);
            }else {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }

    }
}
