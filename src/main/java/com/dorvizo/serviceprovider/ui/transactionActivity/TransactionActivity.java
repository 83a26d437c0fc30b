/*
 * Shows goods listings in a two-column grid, filtered either by search text or by category.
 * Results load page by page through presenterImpl.goodsList, and the "发布" title action opens
 * ReleaseTransactionActivity. pageNo, update, currentClassId and currentKeyword form the shared
 * paging state. Resume, refresh, a search edit and a category choice all reset it to page 1 in
 * replace mode, while load-more requests the next page in append mode. The goodsList callback
 * reads update to decide whether to replace or append rows, and it advances pageNo only when an
 * appended page actually has rows.
 */
package com.dorvizo.serviceprovider.ui.transactionActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.GetGoodsClassBean;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;
import com.dorvizo.serviceprovider.network.domain.HomePageBean;
import com.dorvizo.serviceprovider.network.response.GetGoodsClassResponse;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;
import com.dorvizo.serviceprovider.widget.BottomDialog;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TransactionActivity extends MVPBaseActivity<GoodsListContract.View, GoodsListPresenter> implements GoodsListContract.View, OnRefreshListener, OnLoadmoreListener, TransactionListAdapter.OnItemViewDoClickListener, BottomDialog.OnItemClickLinstener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvHomePage)
    RecyclerView rvHomePage;
    @BindView(R.id.inc_empty)
    View inc_empty;
    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.et_search)
    TextView et_search;
    @BindView(R.id.iv_search_clear)
    ImageView iv_search_clear;
    @BindView(R.id.ic_seach)
    View ic_seach;
    /**
     * Last page shown so far; load-more requests pageNo + 1.
     */
    private int pageNo = 1;
    List<HomePageBean> mOrderGoodListItems;
    private TransactionListAdapter orderListAdapter;
    /**
     * True while a load-more response is expected (append mode); false for any request that
     * replaces the list.
     */
    private boolean update = false;
    /**
     * "0" is sent whenever no category is chosen, and both search and refresh use it.
     */
    private String currentClassId = "0";
    private String currentKeyword = "";
    private List<GetGoodsClassBean> goodsresponse;
    private ArrayList<String> listname;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        //判断当前手机版本是否不低于4.4(19)
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //修改当前状态栏的颜色，SDK需在19以上
            Window window = this.getWindow();
            //取消设置透明状态栏,使 statusBarColor 生效
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个才能设置状态栏颜色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Lets the window draw the status bar background, which setStatusBarColor below relies
            // on from API 21.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            if (Build.VERSION.SDK_INT >= 21)
                window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The plain title is hidden and the search bar is shown in its place.
        tvTitle.setVisibility(View.GONE);
        ic_seach.setVisibility(View.VISIBLE);
        tv_title_text_right.setText("发布");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new TransactionListAdapter(this);
        // Two-column grid; the adapter reports item clicks back through onItemViewClick.
        rvHomePage.setLayoutManager(new GridLayoutManager(this, 2));
        rvHomePage.setHasFixedSize(true);
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        // Clearing the text also fires the watcher, which reloads the unfiltered first page.
        iv_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
            }
        });
        set_eSearch_TextChanged();
    }

    /**
     * Main-thread handler used to post eChanged; onDestroy removes anything still pending.
     */
    protected Handler businessHandler = new Handler();

    /**
     * 搜索框输入监听
     */
    private void set_eSearch_TextChanged() {
        et_search.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text to clear.
                if (s.length() == 0) {
                    iv_search_clear.setVisibility(View.GONE);
                } else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
                // Posts a search on every edit, so each keystroke produces its own page-1 request.
                businessHandler.post(eChanged);
            }

        });
    }

    /**
     * Runs a search for the current text: resets to page 1, clears the category filter and
     * remembers the keyword for load-more.
     */
    Runnable eChanged = new Runnable() {

        @Override
        public void run() {
            final String address = et_search.getText().toString();
            pageNo = 1;
            update = false;
            currentClassId = "0";
            currentKeyword = address;
            presenterImpl.goodsList("0", address, String.valueOf(pageNo));
        }
    };

    @Override
    protected void onResume() {
        // Reloads on every resume, so items published on the release screen show up on return. It
        // restarts at page 1 with an empty search and category.
        pageNo = 1;
        update = false;
        currentClassId = "0";
        currentKeyword = "";
        presenterImpl.goodsList("0", "", String.valueOf(pageNo));
        super.onResume();
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_back, R.id.tv_title_text_right, R.id.iv_abc})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_abc:
                // Asks for categories; the answer arrives in getGoodsClass, which opens the picker
                // dialog.
                presenterImpl.getGoodsClass();
                break;
            case R.id.tv_title_text_right:
                startActivity(new Intent(this, ReleaseTransactionActivity.class));
                break;
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_trans;
    }

    @Override
    protected void onDestroy() {
        // Drops any search still queued from a late keystroke so it cannot run after the screen is
        // gone.
        if (businessHandler != null)
            businessHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more carries the active search or category filter into the next page; refresh
        // requests with category "0" and no search text.
        // pageNo advances only when the next page's rows arrive.
        update = true;
        presenterImpl.goodsList(currentClassId, currentKeyword, String.valueOf(pageNo + 1));
        swipToRefresh.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        update = false;
        currentClassId = "0";
        currentKeyword = "";
        presenterImpl.goodsList("0", "", String.valueOf(pageNo));
        // The spinner is stopped as soon as the request is sent, not when the response arrives.
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onItemViewClick(int viewId, GoodsListBean data, int position) {
        switch (viewId) {
            case R.id.rl_content:
                // The tapped item is passed to the detail screen under the "item" extra.
                startActivity(new Intent(this, TransactionDetailActivity.class).putExtra("item", data));
                break;
        }
    }

    @Override
    public void goodsList(GoodsListResponse response) {
        // A page with rows always shows the list. If it is empty, a replace request shows the
        // empty view, while a load-more leaves the existing rows as they are.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            if (update) {
                // pageNo advances only here. An empty or failed load-more keeps it, so the next
                // load-more requests the same page again.
                pageNo++;
                orderListAdapter.addList(response.getItemList());
            } else {
                // Any non-append request replaces the whole list with page 1.
                orderListAdapter.onRefresh(response.getItemList());
            }
        } else {
            if (!update) {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getGoodsClass(GetGoodsClassResponse response) {
        goodsresponse = response.getData();
        listname = new ArrayList<>();
        // "全部" (all) is prepended, so dialog position n maps to category index n − 1.
        listname.add("全部");
        for (int i = 0; i < response.getData().size(); i++) {
            listname.add(response.getData().get(i).getName());
        }
        BottomDialog dialog = new BottomDialog();
        dialog.deleteOrder(context, "选择分类", listname);
        dialog.setOnClickListner(this);
    }

    @Override
    public void addGoods() {

    }

    @Override
    public void onItemClick(int position) {
        pageNo = 1;
        update = false;
        currentKeyword = "";
        // For example, position 0 means all categories ("0"), and position 3 maps to
        // goodsresponse.get(2). The search keyword is cleared, so category and search filters
        // never combine.
        currentClassId = position == 0 ? "0" : goodsresponse.get(position - 1).getId();
        if (position == 0)
            presenterImpl.goodsList("0", "", String.valueOf(pageNo));
        else
            presenterImpl.goodsList(goodsresponse.get(position - 1).getId(), "", String.valueOf(pageNo));
        // Same immediate spinner stop as in onRefresh; the results arrive later through goodsList.
        swipToRefresh.finishRefresh();
    }
}
