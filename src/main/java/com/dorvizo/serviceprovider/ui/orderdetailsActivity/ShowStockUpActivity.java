/*
 * Shows the counted stock items of one order and lets the user submit that count from the title
 * bar, using the shared order-detail presenter. The intent's type extra picks the flow. With "1",
 * the title names the disinfection count, a date picker is built, and submitting opens that
 * picker; the chosen day is then sent through disinfectComplete. Any other type submits straight
 * through confirmRemit. The adapter made in onSetUpView has to exist before the getStockUpInfo
 * reply arrives, because that reply fills it. Of the presenter reply callbacks, only
 * getStockUpInfo and confirmRemit act; the rest have empty bodies.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.graphics.Paint;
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
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBean;
import com.dorvizo.serviceprovider.network.response.GetStockImgResponse;
import com.dorvizo.serviceprovider.network.response.GetStockUpInfoResponse;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;
import com.dorvizo.serviceprovider.network.response.PostOrderStockResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.widget.CustomDatePicker;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @desc 消杀清点页面，查看消杀清点信息
 */
public class ShowStockUpActivity extends MVPBaseActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    /**
     * Holds the counted items of the order; each getStockUpInfo reply replaces its whole content.
     */
    private ShowStockAdapter logDetailImageListAdapter;
    private String id;   //订单id
    private String type;//1消杀，其他上台
    /**
     * Built only when type is "1", and getServers reads it only on that same branch, so other
     * types never touch it while it is still null.
     */
    private CustomDatePicker customDatePicker2;
    /**
     * Holds only the date part of a time: first today's, then the last picked one. It preselects
     * the picker and is the value sent with disinfectComplete.
     */
    private String huitime;
    private ArrayList<ProductinfoBean> serverProduct;

    private List<ProductListBean> selectDatas = new ArrayList<>();
    private  List<ProductListBean> serverlist = new ArrayList<>();
    private  List<String> list2 = new ArrayList<>();
    private String  contagion="正常";
    private String is_staff = "0";


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_showstock;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Turns the right end of the title bar into an underlined white submit button, whose taps
        // reach onClick.
        tv_title_text_right.setText("提交");
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        logDetailImageListAdapter = new ShowStockAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(logDetailImageListAdapter);
    }



    @Override
    protected void onSetEntry() {
        // The order id is used both for loading the count and for either submit call.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        // The intent must carry type, because a missing extra leaves it null and this equals call
        // throws before anything loads.
        if(type.equals("1")){
            tvTitle.setText("消杀清点");
            initDatePicker();
        }else{
            tvTitle.setText("上台清点");
        }

        // Asks for the counted items; the reply comes back through getStockUpInfo.
        presenterImpl.getStockUpInfo(id);
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.back_layout, R.id.tv_title_text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                getServers();
                break;
        }
    }

    /**
     * Submits the count in the way chosen by type. For "1", the date is picked first and the
     * request goes out from the picker callback, not from here.
     */
    private void getServers() {
        if (type.equals("1")) {
            //消杀
            customDatePicker2.show(huitime);
        }else{
            //上台清点确认
            presenterImpl.confirmRemit(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid,id,"10");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The format gives a date and a time joined by a space. Splitting at the space and keeping
        // index 0 leaves only the "yyyy-MM-dd" part.
        huitime = sdf.format(new Date());
        huitime=huitime.split(" ")[0];

        // Runs once a time is picked. The time is cut to its date part the same way, stored so the
        // next show preselects it, and sent at once.
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 回调接口，获得选中的时间
                huitime=time.split(" ")[0];
                presenterImpl.disinfectComplete(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid,id,huitime);
            }
        }, "2010-01-01 00:00", "2030-01-01 00:00");

        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(false); // 不允许循环滚动
        customDatePicker2.settitle("请选择失效日期");
    }


    @Override
    public void disinfectComplete() {

    }

    @Override
    public void getStockUpInfo(GetStockUpInfoResponse response) {
        // Hands the response item list to the adapter, which replaces whatever rows it showed
        // before.
        logDetailImageListAdapter.onRefresh(response.getItemList());
    }

    @Override
    public void orderDetail(OrderDetailResponse response) {

    }

    @Override
    public void getRecycleInfo(ProductListResponse response) {

    }

    @Override
    public void orderStock(PostOrderStockResponse response) {

    }

    @Override
    public void confirmRemit() {
        // Closes the page once the presenter reports the submit succeeded.
        finishActivity();
    }

    @Override
    public void getStockImg(GetStockImgResponse response) {

    }



}
