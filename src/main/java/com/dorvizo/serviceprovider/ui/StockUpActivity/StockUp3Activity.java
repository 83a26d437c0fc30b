/*
 * Submits a stock-up request for one entry, given by the "id" intent extra. On entry it sets up a
 * spinner and a switch whose choices feed the contagion and is_staff fields, then asks the
 * presenter for the product list. getProductList fills the RecyclerView, preselects rows that
 * already carry a nonzero order count, and keeps selectDatas in step with row taps. The adapter
 * reports edited counts through handler, which writes them into the shared serverlist items.
 * Tapping the title-bar right text turns selectDatas into ProductinfoBean objects for the
 * presenter, and the stockUp callback closes the screen.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBean;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class StockUp3Activity extends MVPBaseActivity<ProductListContract.UserInfoView, ProductListPresenter> implements ProductListContract.UserInfoView {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.sw_message)
    Switch sw_message;
    @BindView(R.id.rl_btype)
    RelativeLayout rl_btype;
    @BindView(R.id.nice_spinner1)
    NiceSpinner nice_spinner1;

    private Multi3Adapter mAdapter;
    /**
     * Holds references to the same objects as serverlist, not copies, so counts written by the
     * handler are seen at submit time.
     */
    private List<ProductListBean> selectDatas = new ArrayList<>();
    /**
     * Only ever appended to, so each getProductList response adds to what is already here.
     */
    private List<ProductListBean> serverlist = new ArrayList<>();

    private String id;
    private ArrayList<ProductinfoBean> serverProduct;
    private List<String> list2 = new ArrayList<>();

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("备货");
        tv_title_text_right.setText("提交");
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
    }

    @Override
    protected void onSetEntry() {
        // Both extras are read without defaults, and type is compared directly, so the caller must
        // supply it.
        id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");

        // Only type "1" or "4" shows the block that holds the spinner row; any other value hides
        // it with GONE, so it takes no space.
        if (type.equals("1") || type.equals("4")) {
            rl_btype.setVisibility(View.VISIBLE);
        } else {
            rl_btype.setVisibility(View.GONE);
        }

        list2.add("正常");
        list2.add("乙肝");
        list2.add("梅毒");
        list2.add("艾滋病");
        list2.add("坏疽");
        list2.add("其他");
        nice_spinner1.attachDataSource(list2);
        // Index 0 matches the initial value of contagion, so the field and the spinner agree
        // before any selection.
        nice_spinner1.setSelectedIndex(0);
        nice_spinner1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        nice_spinner1.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner1.setTextSize(12);
        nice_spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label text itself, not its index, because that string is what
                // getServers sends.
                contagion = list2.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (sw_message.isEnabled()) {
            sw_message.setChecked(false);
        } else {
            sw_message.setChecked(true);
        }
        // Maps the switch state to the string flag "1" or "0" sent with the request; is_staff
        // starts as "0", which matches an unchecked switch.
        sw_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_staff = "1";
                } else {
                    is_staff = "0";
                }
            }
        });

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling disabled, the list scrolls with its parent rather than on its own.
        mRecyclerView.setNestedScrollingEnabled(false);//设置禁止滑动
        // The result of this request arrives through the getProductList view callback below.
        presenterImpl.getProductList(id, "getStockUpProductList");
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_stock3;
    }

    @Override
    public void showErrMsg(String errMsg) {
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.backView, R.id.tv_title_text_right, R.id.tv_bei})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_text_right:
                getServers();
                break;
            case R.id.backView:
                finishActivity();
                break;
        }
    }

    /**
     * Defaults used when the user never touches the spinner or the switch.
     */
    private String contagion = "正常";
    private String is_staff = "0";

    /**
     * 获取选择想要的服务信息
     */
    private void getServers() {
        serverProduct = new ArrayList<>();
        // With nothing selected, no request is sent and a toast asks the user to choose a product.
        if (selectDatas.size() > 0) {
            for (int i = 0; i < selectDatas.size(); i++) {
                // Only product id, name, forecast count and order count are copied into each
                // request item. For example, two selected rows give a list of two ProductinfoBean
                // objects in selection order.
                ProductinfoBean p = new ProductinfoBean();
                p.setProduct_id(selectDatas.get(i).getProduct_id());
                p.setProduct_name(selectDatas.get(i).getProduct_name());
                p.setForecast_num(selectDatas.get(i).getForecast_num());
                p.setPlace_order_num(selectDatas.get(i).getPlace_order_num());
                serverProduct.add(p);
            }
            // User id and session id come from the user stored in StartApp; id is the entry read
            // from the intent.
            presenterImpl.stockUp(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid
                    , id, contagion, et_beizhu.getText().toString(), is_staff, serverProduct);
        } else {
            ToastUtil.showToast(this, "请选择产品");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The adapter receives this handler in getProductList and sends count edits to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what 6 are handled: obj is cast to the new count as a String, and
            // arg1 is the row position in serverlist.
            if (msg.what == 6) {
                String num = (String) msg.obj;
                serverlist.get((Integer) msg.arg1).setPlace_order_num(num);
            }
        }
    };

    @Override
    public void getProductList(ProductListResponse resp) {
        // A null item list still installs an adapter, which then shows the current serverlist.
        if (resp.getItemList() != null) {
            serverlist.addAll(resp.getItemList());
        }
        // A fresh adapter is built on each response, so selection state lives in that adapter's
        // isSelected.
        mAdapter = new Multi3Adapter(serverlist, handler, this);
        mRecyclerView.setAdapter(mAdapter);

        if (resp.getItemList() != null && resp.getItemList().size() > 0) {
            for (int i = 0; i < resp.getItemList().size(); i++) {
                // A row counts as already ordered when its order count is neither empty nor "0".
                // For example, "", null or "0" leave the row unselected, while "3" selects it and
                // adds it to selectDatas.
                if (!TextUtils.isEmpty(resp.getItemList().get(i).getPlace_order_num())
                        && !resp.getItemList().get(i).getPlace_order_num().equals("0")) {
                    mAdapter.isSelected.put(i, true);
                    selectDatas.add(serverlist.get(i));
                } else {
                    mAdapter.isSelected.put(i, false);
                    selectDatas.remove(serverlist.get(i));
                }
                mAdapter.notifyItemChanged(i);
            }
        }

        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping toggles the row: an unselected row is marked and appended to
                // selectDatas, and a selected one is unmarked and removed through equals-based
                // list removal.
                if (!mAdapter.isSelected.get(position)) {
                    mAdapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                    selectDatas.add(serverlist.get(position));
                } else {
                    mAdapter.isSelected.put(position, false);
                    mAdapter.notifyItemChanged(position);
                    selectDatas.remove(serverlist.get(position));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void stockUp() {
        // When the presenter reports the stock-up call through this view method, the screen is
        // closed.
        finishActivity();
    }

    @Override
    public void getStockUpProductList(ProductListResponse resp) {

    }
}
