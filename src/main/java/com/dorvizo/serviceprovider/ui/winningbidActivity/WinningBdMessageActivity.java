/*
 * Shows two paged lists behind tabs, tender messages (type 1) and personal letters (other types),
 * and opens details from them. Each tab keeps its own page counter and append flag. Resume,
 * pull-to-refresh and tab clicks reset the active tab to page 1 and call getservers, while
 * load-more asks for the next page. The presenter answers through tenderMessageList and
 * personalLetterList, which either replace or append rows, and through tenderDetail, which opens
 * WebViewActivity with the tender's HTML content.
 */
package com.dorvizo.serviceprovider.ui.winningbidActivity;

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
import com.dorvizo.serviceprovider.network.domain.HomePageBean;
import com.dorvizo.serviceprovider.network.domain.PersonalLetterListBean;
import com.dorvizo.serviceprovider.network.response.PersonalLetterListResponse;
import com.dorvizo.serviceprovider.network.response.TenderDetailResponse;
import com.dorvizo.serviceprovider.network.response.TenderMessageListResponse;
import com.dorvizo.serviceprovider.ui.webviewActivity.WebViewActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WinningBdMessageActivity extends MVPBaseActivity<TenderMessageListContract.View, TenderMessageListPresenter> implements TenderMessageListContract.View, OnRefreshListener, OnLoadmoreListener, WinningbidMessageListAdapter.OnItemViewDoClickListener, WinningbidMessageList2Adapter.OnItemViewDoClickListener {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    @BindView(R.id.rv_home_page2)
    RecyclerView rv_home_page2;
    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;
    List<HomePageBean> mOrderGoodListItems;
    @BindView(R.id.tv_returnno)
    TextView tv_returnno;
    @BindView(R.id.tv_returnyes)
    TextView tv_returnyes;
    @BindView(R.id.inc_empty)
    View inc_empty;
    /**
     * Last page loaded into the tender list; it is raised only after a next-page response actually
     * has rows.
     */
    private int pageNo=1;
    private int pageNo2=1;
    private WinningbidMessageListAdapter orderListAdapter;
    private WinningbidMessageList2Adapter orderList2Adapter;
    /**
     * True while the next tender response should be appended rather than replace the list;
     * pull-to-refresh, resume and tab switches set it back to false.
     */
    private boolean update = false;
    private boolean update2 = false;
    /**
     * Active tab: 1 for tenders, any other value for personal letters; it picks which request,
     * counter and flag each path uses.
     */
    private  int type=1;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_winningbid;
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("消息管理");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<HomePageBean>();
        // Both adapters send item clicks back to this activity, the tender adapter to
        // onItemViewClick and the letter adapter to onItemViewClicks.
        orderListAdapter = new WinningbidMessageListAdapter(WinningBdMessageActivity.this);

        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);

        orderListAdapter.setOnItemViewDoClickListener(this);

        orderList2Adapter = new WinningbidMessageList2Adapter(WinningBdMessageActivity.this);

        rv_home_page2.setLayoutManager(new LinearLayoutManager(this));
        rv_home_page2.setAdapter(orderList2Adapter);
        orderList2Adapter.setOnItemViewDoClickListener(this);
    }

    /**
     * Reloads on every resume from page 1 of the active tab, replacing its list.
     */
    @Override
    protected void onResume() {
        if(type==1) {
            pageNo = 1;
            update = false;
        }else {
            pageNo2 = 1;
            update2 = false;
        }
        getservers();
        super.onResume();
    }

    private void getservers() {
        if(type==1) {
            // User id and session id are read from StartApp on every request, and the page number
            // is sent as text, for example "1".
            presenterImpl.tenderMessageList(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,  String.valueOf(pageNo));
        }else{
            presenterImpl.personalLetterList(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,  String.valueOf(pageNo2));
        }
    }
    @Override
    public void showErrMsg(String msg) {
        // Only this exact message is replaced by a no-data toast; any other text is shown as is,
        // and a null message shows as "null" through the string concatenation.
        if("网络异常".equals(msg)){
            ToastUtils.show("暂无数据");
        }else {
            ToastUtils.show("" + msg);
        }
    }

    @Override
    public void showLoading() {
        // Paired with dissmissLoading, which the presenter calls before handing over every result
        // or error.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_returnno, R.id.tv_returnyes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // finishActivity is inherited from the base activity.
                finishActivity();
                break;
            case R.id.tv_returnno:
                tv_returnno.setBackgroundResource(R.drawable.shape_bottomline);
                tv_returnyes.setBackgroundResource(R.color.cl_ffffff);
                type=1;
                rvHomePage.setVisibility(View.VISIBLE);
                rv_home_page2.setVisibility(View.GONE);
                // Switching tabs reloads that tab from page 1, replacing its list.
                pageNo = 1;
                update = false;
                getservers();
                break;
            case R.id.tv_returnyes:
                tv_returnno.setBackgroundResource(R.color.cl_ffffff);
                tv_returnyes.setBackgroundResource(R.drawable.shape_bottomline);
                type=2;
                rvHomePage.setVisibility(View.GONE);
                rv_home_page2.setVisibility(View.VISIBLE);
                pageNo2 = 1;
                update2 = false;
                getservers();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the active tab's next page; its counter advances only when that page's rows
        // arrive and are appended.
        if(type==1) {
            update = true;
            presenterImpl.tenderMessageList(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,  String.valueOf(pageNo + 1));
        }else{
            update2 = true;
            presenterImpl.personalLetterList(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid,  String.valueOf(pageNo2 + 1));
        }
        // The load-more spinner is stopped at once, before the response arrives; finishRefresh in
        // onRefresh behaves the same way.
        swipToRefresh.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if(type==1) {
            pageNo = 1;
            update = false;
        }else {
            pageNo2 = 1;
            update2 = false;
        }
        getservers();
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onItemViewClick(int viewId, String items, int position) {

        switch (viewId) {
            // Only the row content view opens a detail; items carries the tender id that is passed
            // to tenderDetail.
            case R.id.rl_content:
                presenterImpl.tenderDetail(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid,items);
                break;
        }
    }

    @Override
    public void tenderMessageList(TenderMessageListResponse response) {
        // Example: pageNo is 1, and load-more asks for page 2 with update true; when ten rows
        // arrive, pageNo becomes 2 and the rows are appended. An empty page while appending leaves
        // both the list and the counter as they were, while an empty first page shows the empty
        // view instead of the list.
        if (null != response.getItemList() && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            if (update) {
                pageNo++;
                orderListAdapter.addList(response.getItemList());
            } else {
                orderListAdapter.onRefresh(response.getItemList());
            }
        } else {
            if (!update) {
                // inc_empty is shared by both tabs, so its visibility set here also applies when
                // the other tab is shown.
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void tenderDetail(TenderDetailResponse response) {
        // The extra keys match the ones WebViewActivity reads: "titile" for the heading and "cont"
        // for the HTML.
        startActivity(new Intent(WinningBdMessageActivity.this,WebViewActivity.class).putExtra("titile","招标详情").putExtra("cont",response.getContent()));
    }

    @Override
    public void personalLetterList(PersonalLetterListResponse response) {
        // Follows the same replace, append and empty rules as tenderMessageList, using pageNo2,
        // update2 and the second list.
        if (null != response.getItemList() && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rv_home_page2.setVisibility(View.VISIBLE);
            if (update2) {
                pageNo2++;
                orderList2Adapter.addList(response.getItemList());
            } else {
                orderList2Adapter.onRefresh(response.getItemList());
            }
        } else {
            if (!update2) {
                inc_empty.setVisibility(View.VISIBLE);
                rv_home_page2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemViewClicks(int position, PersonalLetterListBean items, int viewId) {
        // The chosen letter bean is passed whole as the "item" extra, which putExtra accepts only
        // as a Serializable or Parcelable.
        startActivity(new Intent(WinningBdMessageActivity.this, WinningBdMessagedetailActivity.class).putExtra("item", items));
    }
}
