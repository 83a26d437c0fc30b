/*
 * Lets the user check products and type order quantities. The list comes in through WeakDataHolder
 * under key "2", and submitting saves the same list back under that key and returns result code
 * 100. Checks arrive through onItemClick and edits through the handler, and both are written into
 * the beans of mlist. A non-empty search shows a filtered list of the same bean objects. While it
 * is shown, positions refer to haocaiserverlist and are mapped back to mlist by bean id.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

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
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.util.WeakDataHolder;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 备货
 */
public class StockUp2Activity extends MVPBaseActivity<ProductListContract.UserInfoView, ProductListPresenter>
        implements ProductListContract.UserInfoView, OnItemClickLitener {

    TextView tvTitle;
    TextView tv_title_text_right;
    RecyclerView mRecyclerView;
    private MultiAdapter mAdapter;
    /**
     * Holds the full list. haocaiserverlist holds references to some of these same beans, so a
     * change written here by id is also seen in the filtered rows.
     */
    private List<ProductListBean> mlist;
    private List<ProductListBean> haocaiserverlist;
    private String type;
    private String id;
    TextView tv_baonei;
    TextView tv_ming;

    ImageView iv_search_clear;
    TextView et_search;

    /**
     * Receives the what 6 edit messages from MultiAdapter. It is created in a field initializer,
     * so it uses the main thread's looper.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 6:
                    String str = (String) msg.obj;
                    Integer integer = msg.arg1;
                    // While filtering, arg1 is an index into haocaiserverlist. For example, arg1 0
                    // whose bean has id "7" updates every bean in mlist with id "7".
                    if (ifsercher) {
                        getServer2(integer, str);
                    } else {
                        mlist.get(integer).setPlace_order_num(str);

                    }


                    break;

            }
        }
    };

    // 管理一个handler,刷数据
    protected Handler businessHandler = new Handler();

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_stock2;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        tvTitle.setText("备货");
        tv_title_text_right.setText("提交");
        tv_title_text_right.setTextSize(14f);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    protected void onSetEntry() {
        // equals is called on type here, so the caller must always pass the "type" extra.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // Reads the list placed under key "2" by the screen that opened this one. The same key is
        // written on submit.
        mlist = (List<ProductListBean>) WeakDataHolder.getInstance().getData("2");
        if (type.equals("1") || type.equals("2")) {
            tv_baonei.setVisibility(View.VISIBLE);
        } else {
            tv_baonei.setVisibility(View.GONE);
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        getHospitalList2(mlist);

        iv_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
            }
        });
        set_eSearch_TextChanged();
    }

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

                // The clear icon shows only while there is search text.
                if (s.length() == 0) {
                    iv_search_clear.setVisibility(View.GONE);
                } else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }

                // Posting runs the filter on a later turn of the main thread, after this text
                // change has finished.
                businessHandler.post(eChanged);
            }
        });

    }

    Runnable eChanged = new Runnable() {
        @Override
        public void run() {
            // 涉及UI操作，放到主线程中
            String key = et_search.getText().toString();
            // A non-empty key filters the list. An empty key clears the search flag and shows the
            // full list again with a new adapter, so positions map straight back to mlist.
            if (!TextUtils.isEmpty(key)) {

                getSercherList(key);
            } else {
                ifsercher = false;

                getHospitalList2(mlist);

            }
        }
    };


    @Override
    public void showErrMsg(String errMsg) {
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this.getSupportFragmentManager(), true);
    }

    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.backView:


                finishActivity();
                break;
            // Submit saves mlist, which holds the checks and quantities, back under "2" for the
            // caller, then returns with result code 100.
            case R.id.tv_title_text_right:
                Intent i = new Intent();
                WeakDataHolder.getInstance().saveData("2", mlist);
                setResult(100, i);
                finish();

                break;

        }
    }

    @Override
    protected void onDestroy() {


        if (null != businessHandler)
            businessHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A new adapter is built on every call, which also rebuilds the shared isSelected map from
     * each bean's isIssele. This is why checks survive switching between the full list and a
     * filtered one.
     */
    private void getHospitalList2(List<ProductListBean> mlist) {
        mAdapter = new MultiAdapter(mlist, handler, type, this);
        mAdapter.setOnItemClickLitener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getSercherList(String key) {
        ifsercher = true;
        haocaiserverlist = new ArrayList<>();
        if (null != mlist && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                // A bean matches only if its name and consumables package id are both non-empty
                // and its name contains the key. The match is case-sensitive: "gau" matches
                // "gauze" but not "Gauze".
                if (!TextUtils.isEmpty(mlist.get(i).getName()) && !TextUtils.isEmpty(mlist.get(i).getConsumables_package_id()) && mlist.get(i).getName().contains(key)) {
                    haocaiserverlist.add(mlist.get(i));
                }
            }
        }


        getHospitalList2(haocaiserverlist);
    }


    @Override
    public void stockUp() {
        finishActivity();

    }

    /**
     * True while a non-empty search is shown; it decides which list adapter positions refer to.
     */
    private boolean ifsercher = false;

    /**
     * Flips the row's entry in the map and rebinds the row, so its quantity watcher is added or
     * removed. The new state is then copied into the bean, through an id lookup while filtering.
     */
    @Override
    public void onItemClick(View view, int position) {
        //点击视图,改变isSelected的值
        if (!mAdapter.isSelected.get(position)) {
            mAdapter.isSelected.put(position, true);
            //通知适配器进行更新
            mAdapter.notifyItemChanged(position);

            if (ifsercher) {

                getServer(position, true);
            } else {
                mlist.get(position).setIssele(true);
            }

        } else {
            mAdapter.isSelected.put(position, false);
            //通知适配器进行更新
            mAdapter.notifyItemChanged(position);
            if (ifsercher) {
                getServer(position, false);
            } else {
                mlist.get(position).setIssele(false);
            }
        }
    }

    private void getServer(int position, boolean b) {
        for (int j = 0; j < mlist.size(); j++) {


            // Every bean in mlist with a matching id is updated, not just the first. The ids in
            // mlist must not be null, because equals is called on them.
            if (mlist.get(j).getId().equals(haocaiserverlist.get(position).getId())) {
                mlist.get(j).setIssele(b);

            }
        }
    }

    private void getServer2(int position, String str) {
        for (int j = 0; j < mlist.size(); j++) {


            if (mlist.get(j).getId().equals(haocaiserverlist.get(position).getId())) {
                // Same id mapping as getServer, but it writes the quantity text instead of the
                // checked state.
                mlist.get(j).setPlace_order_num(str);

            }
        }
    }


    /**
     * List responses are not used on this screen, because its data comes from WeakDataHolder.
     */
    @Override
    public void getProductList(ProductListResponse response) {

    }

    @Override
    public void getStockUpProductList(ProductListResponse response) {

    }


    @Override
    public void onItemLongClick(View view, int position) {

    }
}
