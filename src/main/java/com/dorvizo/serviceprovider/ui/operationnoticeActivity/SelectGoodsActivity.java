/*
 * Lets the user tick products from a list the caller passes in, optionally narrowed by a keyword
 * search, and hands the edited list back. serverlist, the adapter's data, holds the same
 * ProductBean objects as the caller's list item, so selections and forecast edits written by
 * getSelke land in the objects returned on submit. Typing posts eChanged. On non-empty text it
 * asks the presenter to search the product line named by the "id" extra, and on empty text it
 * shows the whole list again; search results return through getProductListByLine and are matched
 * back to item by id.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.ProductBean;
import com.dorvizo.serviceprovider.network.response.DraftInfoResponse;
import com.dorvizo.serviceprovider.network.response.GeToolPackageListResponse;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetConsumablesPackageListResponse;
import com.dorvizo.serviceprovider.network.response.GetProductLineListResponse;
import com.dorvizo.serviceprovider.network.response.GetServiceCompanyListResponse;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;
import com.dorvizo.serviceprovider.network.response.ProductResponse;
import com.dorvizo.serviceprovider.ui.StockUpActivity.OnItemClickLitener;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectGoodsActivity extends MVPBaseActivity<OperationNoticeContract.View, OperationNoticePresenter> implements OperationNoticeContract.View {
    TextView tvTitle;
    TextView tv_title_text_right;
    RecyclerView mRecyclerView;

    TextView et_search;
    ImageView iv_search_clear;

    private SeleteGoodsAdapter mAdapter;
    /**
     * Product line id from the "id" extra, used only as the scope of the keyword search.
     */
    private String id;

    /**
     * The caller's list from the "item" extra; getSelke edits it and the submit button returns it,
     * so every change has to be written into it.
     */
    private List<ProductBean> item;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("产品");
        tv_title_text_right.setText("提交");
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onSetEntry() {
        // Both extras are read once here, and item must hold a list because getHospitalList2 and
        // getSelke iterate it.
        id = getIntent().getStringExtra("id");
        item = (List<ProductBean>) getIntent().getSerializableExtra("item");
        getHospitalList2(item);
        iv_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher below, which hides this icon and, since the
                // text is now empty, restores the full list.
                et_search.setText("");

            }
        });
        set_eSearch_TextChanged();
    }

    private List<ProductBean> serverlist = new ArrayList<>();

    /**
     * Shows search results without showing the server's objects: for each returned id, getSelke2
     * adds the matching entries of item, so the rows carry the user's existing selections and
     * forecasts. For example, if the search returns ids B and D and item holds A, B, C and D,
     * serverlist becomes [B, D] made of the caller's own objects.
     */
    private void getHospitalList(List<ProductBean> productFilerResponse) {
        if (productFilerResponse != null && productFilerResponse.size() > 0) {
            serverlist.clear();
            for (int i = 0; i < productFilerResponse.size(); i++) {
                getSelke2(productFilerResponse.get(i).getId());
            }

        }

        mAdapter = new SeleteGoodsAdapter(serverlist, handler, this);


        mRecyclerView.setAdapter(mAdapter);

        if (serverlist != null && serverlist.size() > 0) {
            for (int i = 0; i < serverlist.size(); i++) {
                if (!TextUtils.isEmpty(serverlist.get(i).getEstimateNum()) && !serverlist.get(i).getEstimateNum().equals("0")) {
                    mAdapter.isSelected.put(i, true);

                } else {
                    mAdapter.isSelected.put(i, false);

                }

                mAdapter.notifyDataSetChanged();
            }
        }

        // A row click flips that position's flag and writes "1" or "0" into the matching item
        // entries through getSelke, passing along the row's current forecast.
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!mAdapter.isSelected.get(position)) {
                    mAdapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                    getSelke(serverlist.get(position).getId(), "1", serverlist.get(position).getForecast_num());
                } else {
                    mAdapter.isSelected.put(position, false);
                    mAdapter.notifyItemChanged(position);
                    getSelke(serverlist.get(position).getId(), "0", serverlist.get(position).getForecast_num());
                }


            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * Shows the full caller list. serverlist is refilled with every entry of item and a fresh
     * adapter is attached. Each position is then marked selected when its estimateNum is non-empty
     * and not "0": for example "3" is selected, while "0" or "" is not.
     */
    private void getHospitalList2(List<ProductBean> productFilerResponse) {
        serverlist.clear();
        serverlist.addAll(productFilerResponse);
        // A new adapter starts with its own empty isSelected map, which is why the flags are
        // recomputed from estimateNum right after.
        mAdapter = new SeleteGoodsAdapter(serverlist, handler, this);


        mRecyclerView.setAdapter(mAdapter);


        if (productFilerResponse != null && productFilerResponse.size() > 0) {
            for (int i = 0; i < productFilerResponse.size(); i++) {
                if (!TextUtils.isEmpty(productFilerResponse.get(i).getEstimateNum()) && !productFilerResponse.get(i).getEstimateNum().equals("0")) {

                    mAdapter.isSelected.put(i, true);

                } else {
                    mAdapter.isSelected.put(i, false);

                }
                mAdapter.notifyItemChanged(i);
            }
        }

        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!mAdapter.isSelected.get(position)) {
                    mAdapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                    getSelke(serverlist.get(position).getId(), "1", serverlist.get(position).getForecast_num());
                } else {
                    mAdapter.isSelected.put(position, false);
                    mAdapter.notifyItemChanged(position);
                    getSelke(serverlist.get(position).getId(), "0", serverlist.get(position).getForecast_num());
                }


            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * Writes a selection and a forecast into every entry of item with this id. Any estimateNum
     * other than "0" is stored as "1", so "2" is stored as "1". forecastNum replaces the stored
     * forecast even when the row is being deselected.
     */
    private void getSelke(String productId, String estimateNum, String forecastNum) {
        for (int i = 0; i < item.size(); i++) {
            if (item.get(i).getId().equals(productId)) {

                if (estimateNum.equals("0")) {
                    item.get(i).setEstimateNum("0");
                } else {
                    item.get(i).setEstimateNum("1");
                }
                item.get(i).setForecast_num(forecastNum);
            }

        }

    }


    /**
     * Appends each entry of item whose id matches. Duplicate ids in item give duplicate rows, and
     * an id absent from item adds nothing.
     */
    private void getSelke2(String productId) {
        for (int i = 0; i < item.size(); i++) {
            if (item.get(i).getId().equals(productId)) {
                serverlist.add(item.get(i));
            }

        }


    }


    /**
     * afterTextChanged toggles the clear icon and posts eChanged to businessHandler instead of
     * running it inline. Each change posts its own run, so every edit that leaves text behind
     * sends a search request.
     */
    private void set_eSearch_TextChanged() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    iv_search_clear.setVisibility(View.GONE);
                } else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
                //搜索业务代码处理
                businessHandler.post(eChanged);
            }
        });
    }


    @Override
    public void showErrMsg(String errMsg) {
        // Concatenating with "" turns a null message into the text "null".
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * Wired by the view binding to the back button and to the right-hand title text. Submit
     * returns the whole item list, not only the selected rows, with result code 500, so unticked
     * products come back with estimateNum "0" or empty.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finishActivity();
                break;

            case R.id.tv_title_text_right:
                Intent intent = new Intent();
                intent.putExtra("item", (Serializable) item);
                setResult(500, intent);
                finish();
                break;

        }
    }

    /**
     * Handed to each adapter. Message code 6 carries new forecast text in obj and a serverlist
     * position in arg1. The row's current estimateNum is passed through so that only the forecast
     * changes, though getSelke stores any value other than "0" as "1".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    String neirong = (String) msg.obj;
                    Integer titles = msg.arg1;
                    getSelke(serverlist.get(titles).getId(), serverlist.get(titles).getEstimateNum(), neirong);
                    break;

            }
        }
    };


    /**
     * This screen uses only the product search response; the other view callbacks are left empty.
     */
    @Override
    public void getBrandList(GetBrandListResponse getProductFilerResponse) {

    }

    @Override
    public void getMessagelist(GetServiceCompanyListResponse productFilerResponse) {
    }

    @Override
    public void getProductLineList(GetProductLineListResponse productFilerResponse) {
    }

    @Override
    public void getConsumablesPackageList(GetConsumablesPackageListResponse packageListResponse) {
    }

    @Override
    public void getToolPackageList(GeToolPackageListResponse packageListResponse) {
    }

    /**
     * The returned list is used only for its ids, as described in getHospitalList.
     */
    @Override
    public void getProductListByLine(ProductResponse productResponse) {
        getHospitalList(productResponse.getItemList());
    }


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_selete;
    }

    @Override
    public void preciousConsumablePlaceOrder(PreciousConsumablePlaceOrderResponse consumablePlaceOrderResponse) {
    }

    @Override
    protected void onDestroy() {
        // Drops any queued eChanged so that no search is started and the list is not rebuilt after
        // the activity is destroyed.
        if (businessHandler != null) {
            businessHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 搜索业务handler
     */
    protected Handler businessHandler = new Handler();

    /**
     * Empty text restores the full list locally without a request; non-empty text searches the
     * line by keyword, and the answer arrives through getProductListByLine.
     */
    Runnable eChanged = new Runnable() {
        @Override
        public void run() {
            String typname = et_search.getText().toString();
            if (!TextUtils.isEmpty(typname)) {
                presenterImpl.getProductListByLine(id, typname);
            } else {
                getHospitalList2(item);
            }

        }
    };

    @Override
    public void orderDraftInfo(DraftInfoResponse packageListResponse) {
    }
}
