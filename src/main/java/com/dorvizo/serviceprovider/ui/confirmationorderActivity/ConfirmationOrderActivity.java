/*
 * Shows the goods passed in the intent and loads the user's address each time the screen resumes.
 * Checkout submits the order, then requests payment data for the chosen method and hands it to the
 * WeChat or Alipay SDK. The steps chain through presenter callbacks: orderSubmit fires pay or
 * pay2, and pay2 runs the Alipay task on a worker thread whose result returns through mHandler.
 * The fields type, paytype and mresponse carry state between the address callbacks, the click
 * handler and the submit step. A successful Alipay payment opens a dialog whose choice clears the
 * activity stack and opens the next screen.
 */
package com.dorvizo.serviceprovider.ui.confirmationorderActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.manager.ActivityManager;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;
import com.dorvizo.serviceprovider.network.response.MyAddressResponse;
import com.dorvizo.serviceprovider.network.response.OrderSubmitResponse;
import com.dorvizo.serviceprovider.network.response.Pay2Response;
import com.dorvizo.serviceprovider.network.response.PayResponse;
import com.dorvizo.serviceprovider.ui.addaddressActivity.AddAddressActivity;
import com.dorvizo.serviceprovider.ui.buyandsellActivity.BuyandsellActivity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.dorvizo.serviceprovider.util.PayResult;
import com.dorvizo.serviceprovider.widget.PayDialog;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfirmationOrderActivity extends MVPBaseActivity<ConfirmactionContract.View, ConfirmactionPresenter> implements ConfirmactionContract.View, PayDialog.OnItemClickLinstener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_adress)
    ImageView iv_adress;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.tv_priceall)
    TextView tv_priceall;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_addaddress)
    RelativeLayout rl_addaddress;
    @BindView(R.id.cb_cek1)
    CheckBox cb_cek1;
    @BindView(R.id.cb_cek2)
    CheckBox cb_cek2;
    @BindView(R.id.cb_cek3)
    CheckBox cb_cek3;
    private GoodsListBean item;
    private MyAddressResponse mresponse;
    /**
     * Sent to AddAddressActivity: "1" once an address has loaded, "2" when there is none. It is
     * set by myAddress and showErrMsg.
     */
    private String type = "1";
    /**
     * Payment method, "weixin" by default. orderSubmit sends only "weixin" to pay; any other value
     * goes to pay2.
     */
    private String paytype = "weixin";
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_confirmation;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("确认订单");
    }

    @Override
    protected void onSetEntry() {
        // goods_img holds comma-separated URLs and only the first is shown. For example,
        // "a.jpg,b.jpg" splits into two entries and a.jpg is loaded into iv_image.
        item = (GoodsListBean) getIntent().getSerializableExtra("item");
        List<String> listUrl = new ArrayList<>();
        if (item != null && item.getGoods_img().length() > 0) {
            String[] split = item.getGoods_img().split(",");
            for (int i = 0; i < split.length; i++) {
                listUrl.add(split[i]);
            }
        }
        if (!listUrl.isEmpty()) {
            Glide.with(this).asBitmap().load(listUrl.get(0)).into(iv_image);
        }
        tv_goodsname.setText(item.getName());
        // String.valueOf turns the currency-sign char into a String, so + concatenates text
        // whatever type getPrice returns, instead of adding a char code to a number.
        tv_price.setText(String.valueOf('¥') + item.getPrice());
        tv_priceall.setText("实付款： " + String.valueOf('¥') + item.getPrice());
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up an address just added in AddAddressActivity when the
        // user comes back.
        presenterImpl.myAddress(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid);
        super.onResume();
    }

    @Override
    public void showErrMsg(String msg) {
        // Any address-lookup failure is treated as "no address": type becomes "2" and the card
        // shows the add-address prompt. mresponse keeps its previous value, so an address loaded
        // earlier can still be submitted.
        type = "2";
        iv_adress.setBackground(getResources().getDrawable(R.drawable.iv_tianjiadizhi));
        tv_name.setText("添加地址");
        tv_adress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.back, R.id.rl_addaddress, R.id.tv_down, R.id.cb_cek1, R.id.cb_cek2, R.id.cb_cek3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.rl_addaddress:
                // mresponse is null here if no address has loaded yet; it is passed as the item
                // extra together with type.
                startActivity(new Intent(this, AddAddressActivity.class).putExtra("type", type).putExtra("item", mresponse));
                break;
            // The three boxes behave as a radio group by unchecking the other two by hand.
            case R.id.cb_cek1:
                cb_cek1.setChecked(true);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(false);
                paytype="weixin";
                break;
            case R.id.cb_cek2:
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(true);
                cb_cek3.setChecked(false);
                paytype="alipay";
                break;
            // Unlike the other two cases, paytype is left as it was. The binding class shown sets
            // no click listener on cb_cek3.
            case R.id.cb_cek3:
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(true);
                break;
            case R.id.tv_down:
                // mresponse is null until an address has loaded, so tapping submit before that
                // asks for an address instead.
                if (mresponse == null) {
                    Toast.makeText(this, "请添加地址", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The success callback for this request starts the payment request, so one tap
                // runs submit and then pay in sequence.
                presenterImpl.orderSubmit(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid,item.getId(),mresponse.getId());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void myAddress(MyAddressResponse response) {
        // A null response is handled the same way as a lookup error: type "2" and the add-address
        // prompt.
        if (response != null) {
            type = "1";
            mresponse = response;
            iv_adress.setBackground(getResources().getDrawable(R.drawable.iv_tianjiadizhihui));
            tv_name.setText(response.getConsignee() + "   " + response.getTelephone());
            tv_adress.setVisibility(View.VISIBLE);
            tv_adress.setText(response.getAddress() + "  " + response.getAddress_detail());
        } else {
            type = "2";
            iv_adress.setBackground(getResources().getDrawable(R.drawable.iv_tianjiadizhi));
            tv_name.setText("添加地址");
            tv_adress.setVisibility(View.GONE);
        }
    }

    @Override
    public void orderSubmit(OrderSubmitResponse response) {
            // Payment is requested for the order number just returned, with type "2".
            if(paytype.equals("weixin")){
                presenterImpl.pay(paytype,"2",response.getOrder_sn());
            }else{
                presenterImpl.pay2(paytype,"2",response.getOrder_sn());
            }
    }

    @Override
    public void pay(PayResponse response) {
        // createWXAPI gets a null app id; the app id travels in the request instead, along with
        // the server-signed fields and the fixed package value "Sign=WXPay".
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        PayReq request = new PayReq();
        request.appId = response.getAppid();
        request.partnerId =response.getPartnerid();
        request.prepayId= response.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr= response.getNoncestr();
        request.timeStamp= response.getTimestamp();
        request.sign= response.getSign();
        api.sendReq(request);
    }

    @Override
    public void pay2(Pay2Response response) {
        final String orderInfo =response.getInfo();
        // The worker posts the result map to mHandler, so it is handled on the thread that created
        // the handler rather than on the worker.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmationOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Message.what value that tags Alipay results sent to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                       // Only status "9000" opens the success dialog; any other status shows the
                       // failure toast.
                       pay();
                    } else {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(ConfirmationOrderActivity.this,"支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        };
    };
    private void pay() {
        // The activity registers itself as the dialog's listener, so the user's choice comes back
        // through onItemClick.
        PayDialog payDialog = new PayDialog();
        payDialog.deleteOrder(this, "支付成功");
        payDialog.setOnClickListner(this);
    }
    @Override
    public void onItemClick(int integer) {
        // Both choices close every activity tracked by ActivityManager and start a new screen: 0
        // opens MainActivity, any other value opens BuyandsellActivity with type "3".
        if (integer == 0) {
            finishActivity();
            ActivityManager.getAppManager().finishAllActivity();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            finishActivity();
            ActivityManager.getAppManager().finishAllActivity();
            startActivity(new Intent(this, BuyandsellActivity.class).putExtra("type", "3"));
        }

    }
}
