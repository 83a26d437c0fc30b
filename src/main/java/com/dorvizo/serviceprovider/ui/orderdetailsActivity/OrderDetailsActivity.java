/*
 * Loads one order for the stored user, shows it as a one-item list and handles the step buttons of
 * its products. Each button reaches oHandler with the step code in what and the order product id
 * in obj: some codes submit through confirmRemit with a step type string, code 9 takes the order,
 * and the rest open a step page with that id. After a successful submission the presenter calls
 * confirmRemit(), which reloads; onRestart reloads too, so order always holds the latest response
 * once one has arrived.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.GetStockImgResponse;
import com.dorvizo.serviceprovider.network.response.GetStockUpInfoResponse;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;
import com.dorvizo.serviceprovider.network.response.PostOrderStockResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.ui.StockUpActivity.StockUpActivity;
import com.dorvizo.serviceprovider.ui.evaluateActivity.ValuateDetailsActivity;
import com.dorvizo.serviceprovider.ui.followtableActivity.FollowTableActivity;
import com.dorvizo.serviceprovider.ui.followtableActivity.RecordTableActivity;
import com.dorvizo.serviceprovider.ui.followtableActivity.SeekFollowTableActivity;
import com.dorvizo.serviceprovider.ui.operationnoticeActivity.CheckOperationNoticeActivity;
import com.dorvizo.serviceprovider.ui.shortageActivity.Shortage2Activity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * @desc 订单详情：订单信息与其产品，每个产品按其按钮进行下一步（直接提交，或打开该步骤的页面）；
 * 步骤提交后、从步骤页面回来时重新加载。调用方以 extra "orderid" 传订单 id。
 */
public class OrderDetailsActivity extends MVPBaseActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * Read in onSetEntry and reused by every reload and by the pages that need the order id.
     */
    private String orderid;
    /**
     * Latest loaded order, passed whole to the follow table and record pages and read by the stock
     * image entry; null until the first response arrives.
     */
    private OrderDetailResponse order;
    private OrderDetailsListAdapter mAdapter;

    /**
     * 产品按钮的消息（见 OrderDetailsItemListAdapter.getbutton）：obj 为订单产品 id
     */
    private Handler oHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String id = (String) msg.obj;
            switch (msg.what) {
                // arg1 is passed on as text in the "type" extra.
                case 0:     //自有库备货
                    startActivity(new Intent(OrderDetailsActivity.this, StockUpActivity.class)
                            .putExtra("id", id).putExtra("type", String.valueOf(msg.arg1)));
                    break;
                case 1:     //外库调货
                    startActivity(new Intent(OrderDetailsActivity.this, Shortage2Activity.class).putExtra("id", id));
                    break;
                case 2:     //确认打款
                    confirmRemit(id, "2");
                    break;
                case 3:     //确认取货
                    confirmRemit(id, "3");
                    break;
                case 4:     //确认领货
                    confirmRemit(id, "4");
                    break;
                case 5:     //备货完成
                    // Codes 5 and 6 open the same image page and differ by type "1" or "2"; only
                    // code 5 also passes the order id.
                    startActivity(new Intent(OrderDetailsActivity.this, ImageViewActivity.class)
                            .putExtra("id", id).putExtra("type", "1").putExtra("orderId", orderid));
                    break;
                case 6:     //收回确认
                    startActivity(new Intent(OrderDetailsActivity.this, ImageViewActivity.class)
                            .putExtra("id", id).putExtra("type", "2"));
                    break;
                case 7:     //验收入库
                    confirmRemit(id, "7");
                    break;
                case 9:     //接单，arg1 为订单的物流方式（-2 为无）
                    // Example: arg1 3 is sent as "3", while -2 is sent as an empty string.
                    presenterImpl.orderGoodsReceive(StartApp.getUser_2().userid, id, msg.arg1 == -2 ? "" : String.valueOf(msg.arg1));
                    break;
                case 10:    //跟踪单
                    startActivity(new Intent(OrderDetailsActivity.this, FollowTableActivity.class)
                            .putExtra("order", order).putExtra("id", id));
                    break;
                case 11:    //评价
                    startActivity(new Intent(OrderDetailsActivity.this, ValuateDetailsActivity.class).putExtra("id", id));
                    break;
                case 12:    //确认收货
                    confirmRemit(id, "8");
                    break;
                case 13:    //单向物流
                    confirmRemit(id, "9");
                    break;
                case 15:    //上台清点
                    // Codes 15 and 17 open the same counting page and differ only by type "2" or
                    // "1".
                    startActivity(new Intent(OrderDetailsActivity.this, ShowStockUpActivity.class)
                            .putExtra("id", id).putExtra("type", "2"));
                    break;
                case 16:    //手术完成
                    confirmRemit(id, "11");
                    break;
                case 17:    //消毒清点
                    startActivity(new Intent(OrderDetailsActivity.this, ShowStockUpActivity.class)
                            .putExtra("id", id).putExtra("type", "1"));
                    break;
                case 19:    //看跟踪单
                    startActivity(new Intent(OrderDetailsActivity.this, SeekFollowTableActivity.class)
                            .putExtra("order", order).putExtra("id", id));
                    break;
                case 20:    //开票确认
                    confirmRemit(id, "12");
                    break;
                case 21:    //收票确认
                    confirmRemit(id, "13");
                    break;
                case 22:    //打款确认
                    confirmRemit(id, "14");
                    break;
                case 23:    //收款确认
                    confirmRemit(id, "15");
                    break;
                case 24:    //手术记录单
                    // Codes 24 and 25 open the same record page with the whole order and differ
                    // only by type "1" or "2".
                    startActivity(new Intent(OrderDetailsActivity.this, RecordTableActivity.class)
                            .putExtra("id", id).putExtra("type", "1").putExtra("item", order));
                    break;
                case 25:    //看记录单
                    startActivity(new Intent(OrderDetailsActivity.this, RecordTableActivity.class)
                            .putExtra("id", id).putExtra("type", "2").putExtra("item", order));
                    break;
            }
        }
    };

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_orderdetails;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_text)).setText("订单详情");
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        RecyclerView rv_home_page = findViewById(R.id.rv_home_page);
        rv_home_page.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets oHandler so product buttons can post their step messages to it.
        mAdapter = new OrderDetailsListAdapter(this, oHandler);
        // 订单上的两个入口：手术通知单、备货图片
        mAdapter.setOnItemViewDoClickListener(new OrderDetailsListAdapter.OnItemViewDoClickListener() {
            @Override
            public void onItemViewClick(int id, int position, int flag) {
                if (id == R.id.rl_zhuandan) {
                    Bundle b = new Bundle();
                    b.putString("orderId", orderid);
                    startActivity(CheckOperationNoticeActivity.class, b);
                } else if (id == R.id.rl_quehuo && order.getOrder_goods() != null && !order.getOrder_goods().isEmpty()) {
                    startActivity(new Intent(OrderDetailsActivity.this, StockImgActivity.class)
                            .putExtra("goods_list", new ArrayList<>(order.getOrder_goods())));
                }
            }
        });
        rv_home_page.setAdapter(mAdapter);
    }

    @Override
    protected void onSetEntry() {
        orderid = getIntent().getStringExtra("orderid");
        // Needs a stored user, since StartApp.getUser_2() is dereferenced here and in every
        // request this page sends.
        presenterImpl.orderDetail(orderid, StartApp.getUser_2().userid);
    }

    /**
     * 从步骤页面回来时重新加载
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart does not run on first creation, so this does not repeat the load from
        // onSetEntry.
        presenterImpl.orderDetail(orderid, StartApp.getUser_2().userid);
    }

    private void confirmRemit(String id, String type) {
        // Every step submission sends the stored user's userid and sessionid with the order
        // product id and the type chosen in oHandler.
        presenterImpl.confirmRemit(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, id, type);
    }

    @Override
    public void showErrMsg(String msg) {
        // Prefixing an empty string turns a null message into the text "null" instead of passing
        // null on.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void orderDetail(OrderDetailResponse response) {
        order = response;
        // The adapter takes a list, so the single order is wrapped in a one-element immutable
        // list.
        mAdapter.onRefresh(Collections.singletonList(response));
    }

    /**
     * 步骤提交后重新加载
     */
    @Override
    public void confirmRemit() {
        presenterImpl.orderDetail(orderid, StartApp.getUser_2().userid);
    }

    @Override
    public void disinfectComplete() {

    }

    @Override
    public void orderStock(PostOrderStockResponse response) {

    }

    @Override
    public void getRecycleInfo(ProductListResponse response) {

    }

    @Override
    public void getStockUpInfo(GetStockUpInfoResponse response) {

    }

    @Override
    public void getStockImg(GetStockImgResponse response) {

    }
}
