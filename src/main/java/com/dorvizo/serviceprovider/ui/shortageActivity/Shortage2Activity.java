/*
 * Stock shortage screen: it lists the products of the record whose id comes from the intent extra
 * "id", offers a spinner of staff and a switch, and submits the selected products as a stock-up
 * request. onSetEntry asks the presenter for the employee list and the product list.
 * getEmployeeList fills the spinner and getProductList fills and preselects the product rows.
 * Quantities entered in rows reach serverlist through the handler, tapping a row toggles
 * Multi3Adapter.isSelected and selectDatas, and the title-bar submit button sends selectDatas
 * through stockUp. The stockUp callback closes the screen.
 */
package com.dorvizo.serviceprovider.ui.shortageActivity;

import android.annotation.SuppressLint;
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
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.EmployeeListBean;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBuBean;
import com.dorvizo.serviceprovider.network.response.EmployeeListResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.network.response.ServiceListResponse;
import com.dorvizo.serviceprovider.ui.StockUpActivity.Multi3Adapter;
import com.dorvizo.serviceprovider.ui.StockUpActivity.OnItemClickLitener;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class Shortage2Activity extends MVPBaseActivity<ShortageContract.UserInfoView, ShortagePresenter> implements
        ShortageContract.UserInfoView {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.nice_spinner1)
    NiceSpinner nice_spinner1;//员工选择
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sw_message)
    Switch sw_message;
    /**
     * Holds the same objects as serverlist rather than copies, so quantities set on serverlist
     * through the handler also appear when selectDatas is submitted.
     */
    private List<ProductListBean> selectDatas = new ArrayList<>();//选中的数据
    /**
     * Spinner labels, in the same order as the employee list in the reply, so a spinner position
     * indexes that list directly.
     */
    private List<String> list2 = new ArrayList<>();
    private Multi3Adapter mAdapter;//适配器，设置数据，和方法的调用
    private List<ProductListBean> serverlist = new ArrayList<>();

    private String id;
    /**
     * Set to the first employee when the list arrives and updated on each spinner selection; it
     * stays null if the reply has no employees.
     */
    private String add_goods_staff_id;
    private ArrayList<ProductinfoBuBean> serverProduct;//提交的产品信息
    // 接收列表中输入的下单数量，arg1 为条目位置
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Only message code 6 is handled. arg1 must be a valid position in serverlist and obj
            // the quantity text, e.g. arg1=2 with "5" sets row 2's place_order_num to "5".
            if (msg.what == 6) {
                String s = (String) msg.obj;
                serverlist.get(msg.arg1).setPlace_order_num(s);
            }
        }
    };
    /**
     * Sent as the string "0" or "1" in stockUp; the switch listener keeps it in step with the
     * switch.
     */
    private String is_staff = "0";//是否使用我方员工 0-否，1-是

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_shortage2;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("缺货");
        tv_title_text_right.setText("提交");
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onSetEntry() {
        id = getIntent().getStringExtra("id");
        //选中
        if (sw_message.isEnabled()) {
            sw_message.setChecked(false);
        } else {
            sw_message.setChecked(true);
        }
        // The listener is attached after the initial setChecked, so that call does not fire it,
        // and is_staff keeps "0" until the user toggles the switch.
        sw_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//开
                   is_staff="1";
                } else {//关
                    is_staff="0";
                }
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        //获取员工列表
        presenterImpl.getEmployeeList(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid);
        //获取商品列表
        presenterImpl.getProductList(id, "getStockUpProductList");
    }

    @Override
    public void showErrMsg(String s) {
        ToastUtils.show("" + s);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.img_back, R.id.tv_title_text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finishActivity();
                break;
            case R.id.tv_title_text_right://申请提交
                getServers();
                break;
        }

    }

    /**
     * A new serverProduct is built on every submit, one entry per selected product. Each entry
     * takes the product's forecast count as num and the entered place_order_num. With nothing
     * selected, a toast is shown and no request is sent.
     */
    private void getServers() {
        serverProduct = new ArrayList<>();
        if (selectDatas.size()>0 ) {
            for (int i = 0; i < selectDatas.size(); i++) {
                ProductinfoBuBean bean = new ProductinfoBuBean();
                    bean.setProduct_id(selectDatas.get(i).getId());
                    bean.setProduct_name(selectDatas.get(i).getName());
                    bean.setNum(selectDatas.get(i).getForecast_num());
                    bean.setPlace_order_num(selectDatas.get(i).getPlace_order_num());
                    serverProduct.add(bean);
            }
            //当用户选择完成的时候
            presenterImpl.stockUp(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid,
            id, add_goods_staff_id, is_staff,serverProduct, "");
        } else {
            ToastUtil.showToast(this, "请选择产品");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //商品列表
    @Override
    public void getProductList(ProductListResponse response) {
        if (response.getItemList() != null) {
            // Items are appended to serverlist, which the adapter and the handler both index by
            // row position.
            serverlist.addAll(response.getItemList());
        }
        mAdapter = new Multi3Adapter(serverlist, handler, context);
        mRecyclerView.setAdapter(mAdapter);
        //选中设置
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            for (int i = 0; i < response.getItemList().size(); i++) {
                if (!TextUtils.isEmpty(response.getItemList().get(i).getPlace_order_num())&&!response.getItemList().get(i).getPlace_order_num().equals("0")) {
                    Multi3Adapter.isSelected.put(i, true);
                    selectDatas.add(serverlist.get(i));
                } else {
                    Multi3Adapter.isSelected.put(i, false);
                    selectDatas.remove(serverlist.get(i));
                }
                mAdapter.notifyItemChanged(i);
            }
        }
        // Tapping a row flips its flag in the shared isSelected map, refreshes that row and adds
        // the row's product to selectDatas or removes it, keeping the list in step with the
        // checkboxes.
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!Multi3Adapter.isSelected.get(position)) {
                    Multi3Adapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                    selectDatas.add(serverlist.get(position));
                } else {
                    Multi3Adapter.isSelected.put(position, false);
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
        finishActivity();
    }


    //员工列表
    @Override
    public void getEmployeeList(final EmployeeListResponse response) {
        if (response.getUser_list() != null && response.getUser_list().size() > 0) {
            for (int i = 0; i < response.getUser_list().size(); i++) {
                list2.add("" + response.getUser_list().get(i).getUsername());
            }
            // The first employee is the default, matching setSelectedIndex(0) below, so a submit
            // without touching the spinner still sends a staff id.
            add_goods_staff_id = response.getUser_list().get(0).getId();
            nice_spinner1.attachDataSource(list2);
            nice_spinner1.setSelectedIndex(0);
            nice_spinner1.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            nice_spinner1.setTextColor(getResources().getColor(R.color.cl_333333));
            nice_spinner1.setTextSize(12);
            nice_spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the reply's user list, which lines up with list2
                    // because both were filled in the same order.
                    add_goods_staff_id = response.getUser_list().get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    @Override
    public void thirdStockCompany(ServiceListResponse response) {

    }
}
