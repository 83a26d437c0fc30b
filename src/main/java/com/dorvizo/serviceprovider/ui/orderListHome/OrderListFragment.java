/*
 * Shows one filtered list of orders, page by page, and lets the user act on an order from the
 * buttons in its row. getstatus sets the filters before the fragment resumes. onResume,
 * pull-to-refresh and each successful order action reload page 1 through Server; load-more asks
 * for the next page. getOrderlist then replaces or appends rows according to the update flag. Row
 * buttons store the tapped order's id in orderId and then open a dialog or call the presenter.
 * Later dialog callbacks and presenter results read orderId, type and mSpinner1List, so these
 * fields must still describe the order whose dialog is open.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment;
import com.dorvizo.serviceprovider.network.domain.HomePageBean;
import com.dorvizo.serviceprovider.network.domain.OrderListNewBean;
import com.dorvizo.serviceprovider.network.domain.SpinnearBean;
import com.dorvizo.serviceprovider.network.response.OrderListResponse;
import com.dorvizo.serviceprovider.network.response.ServiceListResponse;
import com.dorvizo.serviceprovider.ui.evaluateActivity.ValuateActivity;
import com.dorvizo.serviceprovider.ui.homepage.HomePage2Contract;
import com.dorvizo.serviceprovider.ui.homepage.HomePage2Presenter;
import com.dorvizo.serviceprovider.ui.homepage.HomePageFragment2;
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.OrderDetailsActivity;
import com.dorvizo.serviceprovider.widget.CancelOrderDialog;
import com.dorvizo.serviceprovider.widget.SelectServerDialog;
import com.dorvizo.utillib.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends MVPBaseFragment<HomePage2Contract.View, HomePage2Presenter> implements HomePage2Contract.View
        , OnRefreshListener, OnLoadmoreListener, View.OnClickListener, OrderListAdapter.OnItemViewDoClickListener, CancelOrderDialog.OnItemClickLinstener, SelectServerDialog.OnItemSeleClickLinstener {

    List<HomePageBean> mOrderGoodListItems;
    private OrderListAdapter orderListAdapter;

    SmartRefreshLayout swipToRefresh;
    RecyclerView rvHomePage;

    /**
     * Id of the order whose button was tapped last. Every later dialog callback and presenter call
     * acts on it, so a second tap before the first dialog closes retargets that dialog.
     */
    private String orderId;
    /**
     * Page number of the rows last shown; each full reload resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Order status filter, sent to the presenter as a string; it stays 8 unless getstatus sets
     * another value.
     */
    private int status = 8;
    private String hosid = "", depid = "";

    /**
     * False when the next result should replace the list, true when it is a load-more page to
     * append; getOrderlist reads it to choose.
     */
    private boolean update = false;
    /**
     * Selects what onItemSeClicks does with the chosen entry: "1" sends it to orderReceive, "2"
     * sends it to orderAssign.
     */
    private String type;
    /**
     * Entries given to the SelectServerDialog that is open; onItemSeClicks looks up the chosen
     * position in this list.
     */
    private ArrayList<SpinnearBean> mSpinner1List;
    View inc_empty;
    private String ordertype = "";

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_framgent_orderpage;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);

        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new OrderListAdapter(getActivity());
        rvHomePage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    public void onResume() {
        // Each return to the fragment reloads page 1 and replaces the list, so changes made on
        // other screens show up.
        pageNo = 1;
        update = false;
        Server();
        super.onResume();
    }

    @Override
    protected void onSetEntry() {
    }

    /**
     * Must be called before the fragment first resumes, because onResume sends the first request
     * with these filters.
     */
    public void getstatus(int sta, String hosid, String depid, String ordertype) {
        this.status = sta;
        this.hosid = hosid;
        this.depid = depid;
        this.ordertype = ordertype;

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        update = false;
        Server();
        // The refresh indicator is closed as soon as the request is issued, not when the rows
        // arrive.
        swipToRefresh.finishRefresh();

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The next page is requested; pageNo advances only when that page's rows arrive, so a
        // failed or empty page is asked for again on the next load-more.
        pageNo += 1;
        update = true;
        Server();
        // Example: with pageNo at 1, the request is built for page 2, pageNo drops back to 1 here,
        // and getOrderlist raises it to 2 only if that page has rows.
        pageNo -= 1;
        swipToRefresh.finishLoadmore();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    @Override
    public void getOrderlist(OrderListResponse response) {
        // A non-empty result hides the empty view and shows the list.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            // Load-more rows are appended and confirm the page number; a refresh replaces every
            // row.
            if (update) {
                pageNo++;
                orderListAdapter.addList(response.getItemList());
            } else {
                orderListAdapter.onRefresh(response.getItemList());
            }
        } else {
            // An empty load-more page keeps the rows already shown; only an empty first page
            // switches to the empty view.
            if (!update) {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);

            }

        }
    }


    private void Server() {

        // Sends the current user's id and session, status and page as strings, the hosid and depid
        // filters, and the type held statically in HomePageFragment2.
        presenterImpl.getOrderlist(StartApp.getUser_2().userid
                , StartApp.getUser_2().sessionid
                , String.valueOf(status)
                , String.valueOf(pageNo), hosid, depid, HomePageFragment2.type);
    }

    @Override
    public void onItemViewClick(int viewId, OrderListNewBean item, int position) {
        // The row body opens the detail screen with the id as extra "orderid". The three action
        // buttons all record the order id and hand off to getbutton, which decides what to do by
        // position.
        switch (viewId) {
            case R.id.rl_content:
                startActivity(new Intent(context, OrderDetailsActivity.class)
                        .putExtra("orderid", item.getId()));
                break;
            case R.id.tv_zhuan:
                orderId = item.getId();
                getbutton(position, item);
                break;
            case R.id.tv_yes:
                orderId = item.getId();
                getbutton(position, item);
                break;
            case R.id.tv_ping:
                orderId = item.getId();
                getbutton(position, item);
                break;
            default:
                break;
        }
    }

    private void getbutton(int position, OrderListNewBean item) {
        // Position 0 asks the presenter for the service list; the choice dialog opens later, in
        // getServiceList.
        if (position == 0) {
            presenterImpl.getServiceList(StartApp.getUser_2().userid
                    , orderId);
        } else if (position == 1) {
            // If logistics is already set, the order is received at once, using the logistics
            // value of the first order_goods entry, so that list must not be empty here. Otherwise
            // the user picks one of two options whose values are 1 and 2.
            if (!TextUtils.isEmpty(item.getLogistics())) {
                presenterImpl.orderReceive(StartApp.getUser_2().userid, orderId, item.getOrder_goods().get(0).getLogistics());
            } else {
                type = "1";
                mSpinner1List = new ArrayList<>();
                SpinnearBean spinnearBean1 = new SpinnearBean();
                spinnearBean1.setParaName("单向物流");
                spinnearBean1.setParaValue("1");
                mSpinner1List.add(spinnearBean1);
                SpinnearBean spinnearBean2 = new SpinnearBean();
                spinnearBean2.setParaName("双向物流");
                spinnearBean2.setParaValue("2");
                mSpinner1List.add(spinnearBean2);
                SelectServerDialog dialog = new SelectServerDialog();
                dialog.deleteOrder(context, mSpinner1List, 0);
                dialog.setOnClickListner(OrderListFragment.this);
            }

        } else if (position == 2) {

            // Position 2 opens the cancel dialog; its result arrives in onItemClicks.
            CancelOrderDialog simpleDialog = new CancelOrderDialog();
            simpleDialog.deleteOrder(context, "", 0);
            simpleDialog.setOnClickListner(OrderListFragment.this);

        } else if (position == 8) {
            // Position 8 opens the evaluation screen, passing the order id as extra "id".
            startActivity(new Intent(context, ValuateActivity.class).putExtra("id", String.valueOf(orderId)));
        }
    }


    @Override
    public void getServiceList(ServiceListResponse response) {
        // Each service entry becomes a dialog option, with service_company as its label and its id
        // as its value; type "2" routes the choice to orderAssign.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            mSpinner1List = new ArrayList<>();
            for (int i = 0; i < response.getItemList().size(); i++) {
                SpinnearBean spinnearBean1 = new SpinnearBean();
                spinnearBean1.setParaName(response.getItemList().get(i).getService_company());
                spinnearBean1.setParaValue(response.getItemList().get(i).getId());
                mSpinner1List.add(spinnearBean1);
            }
            type = "2";
            SelectServerDialog dialog = new SelectServerDialog();
            dialog.deleteOrder(context, mSpinner1List, 0);
            dialog.setOnClickListner(OrderListFragment.this);

        } else {
            // A missing or empty list only shows a toast and opens no dialog.
            ToastUtil.showToast(context, "无可转单的服务商");
        }

    }


    @Override
    public void cancelAllOrder() {
        // After a successful cancel, receive or assign, page 1 is reloaded so the list shows the
        // changed order.
        pageNo = 1;
        update = false;
        Server();
    }

    @Override
    public void orderReceive() {
        pageNo = 1;
        update = false;
        Server();
    }

    @Override
    public void orderAssign() {
        pageNo = 1;
        update = false;
        Server();
    }

    @Override
    public void onItemClicks(String s, String type) {
        // The dialog supplies s and type, which are sent together with the stored orderId.
        presenterImpl.cancelAllOrder(StartApp.getUser_2().userid
                , StartApp.getUser_2().sessionid
                , String.valueOf(orderId), s, type);
    }

    @Override
    public void onItemSeClicks(int position) {

        // type must have been set by the dialog that produced this callback, and position indexes
        // the same mSpinner1List that dialog was given.
        if (this.type.equals("2")) {
            presenterImpl.orderAssign(StartApp.getUser_2().userid
                    , orderId, mSpinner1List.get(position).getParaValue());

        } else if (this.type.equals("1")) {
            presenterImpl.orderReceive(StartApp.getUser_2().userid
                    , orderId, mSpinner1List.get(position).getParaValue());

        }
    }
}
