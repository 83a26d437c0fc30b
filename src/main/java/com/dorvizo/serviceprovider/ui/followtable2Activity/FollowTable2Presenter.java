/*
 * Sends the follow-table screen's server requests and routes their replies back to the view. Each
 * request method shows the loading indicator, fills a request object, tags it with one of the
 * integer sequence ids declared here and queues it on the shared OkHttpManagement instance, with
 * this presenter as the listener. When a reply comes back, onResultSuccess or onResultFailure
 * hides the indicator. onResultSuccess then reads the id back to choose which view callback
 * receives the reply, cast to the response class that matches it.
 */
package com.dorvizo.serviceprovider.ui.followtable2Activity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.domain.OrderinfogenBean;
import com.dorvizo.serviceprovider.network.request.AddTrackGoodRequest;
import com.dorvizo.serviceprovider.network.request.GetBrandListByOrderRequest;
import com.dorvizo.serviceprovider.network.request.GetSpecListRequest;
import com.dorvizo.serviceprovider.network.request.GetStageSupplementRequest;
import com.dorvizo.serviceprovider.network.request.GetStockUpInfo2Request;
import com.dorvizo.serviceprovider.network.request.GetlineListByOrderRequest;
import com.dorvizo.serviceprovider.network.request.ProductListRequest;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetSpecListResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.network.response.StockupintResponse;

import java.util.ArrayList;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FollowTable2Presenter extends BasePresenterImpl<FollowTable2Contract.View>
        implements FollowTable2Contract.Presenter, IJsonResultListener {

    /**
     * Sequence ids tag each request so that onResultSuccess can tell the replies apart. All seven
     * values (1 and 101 to 106) must stay distinct, because the switch there cannot hold two equal
     * case labels. USER_LOGIN is the tag used by the product list request.
     */
    private static final int USER_LOGIN = 1;
    static final int GET_VERIFY_CODE = 101; //品牌

    static final int GET_VERIFY_CODEGE = 102; // 提交

    static final int GET_VERIFY_CODEGES = 103; // 商品系列

    static final int GET_VERIFY_CODEGESS = 104;

    static final int GET_VERIFY_CODEGESSS = 105; //库存详情

    static final int GET_VERIFY_STAGE_SUPPLEMENT = 106;


    @Override
    public void GetBrandListByOrderRequest(String order_id) {
        // Shown before the request is queued; onResultSuccess or onResultFailure dismisses it when
        // the reply or the failure comes back.
        mView.showLoading();
        GetBrandListByOrderRequest getBrandListByOrderRequest = new GetBrandListByOrderRequest();
        getBrandListByOrderRequest.order_id = order_id;
        getBrandListByOrderRequest.setRequestSequenceId(GET_VERIFY_CODE);
        // RequestBuilder receives the view and this presenter is passed as the listener, so the
        // outcome comes back through onResultSuccess or onResultFailure below.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(getBrandListByOrderRequest), this);
    }

    @Override
    public void getProductList(String order_goods_id) {
        mView.showLoading();
        ProductListRequest productListRequest = new ProductListRequest();
        productListRequest.order_goods_id = order_goods_id;
        // Tagged USER_LOGIN, so its reply is cast to ProductListResponse and handed to
        // mView.getProductList.
        productListRequest.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(productListRequest), this);
    }

    @Override
    public void getStockUpInfo(String id) {
        mView.showLoading();
        GetStockUpInfo2Request getStockUpInfo2Request = new GetStockUpInfo2Request();
        getStockUpInfo2Request.id = id;
        getStockUpInfo2Request.setRequestSequenceId(GET_VERIFY_CODEGESSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(getStockUpInfo2Request), this);
    }

    @Override
    public void getlineListByOrder(String order_goods_id,String brand_id) {
        mView.showLoading();
        GetlineListByOrderRequest requestLogin = new GetlineListByOrderRequest();
        requestLogin.order_goods_id = order_goods_id;
        requestLogin.brand_id = brand_id;
        // This reply is also cast to ProductListResponse, but its distinct tag sends it to
        // mView.getlineListByOrder instead of getProductList.
        requestLogin.setRequestSequenceId(GET_VERIFY_CODEGES);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(requestLogin), this);
    }

    @Override
    public void getSpecList(String product_id) {
        mView.showLoading();
        GetSpecListRequest requestLogin = new GetSpecListRequest();
        requestLogin.product_id = product_id;
        requestLogin.setRequestSequenceId(GET_VERIFY_CODEGESS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(requestLogin), this);
    }

    @Override
    public void addTrackGood(String uid, String sessionid, String track_id, ArrayList<OrderinfogenBean> order_info,String charge_money,String total_money) {
        mView.showLoading();
        AddTrackGoodRequest requestLogin = new AddTrackGoodRequest();
        requestLogin.uid = uid;
        requestLogin.sessionid = sessionid;
        requestLogin.track_id = track_id;
        // uid and sessionid are set on the request alongside the goods list and the two money
        // strings. On success the view first shows the server message and is then told through
        // addTrackGood().
        requestLogin.orderinfo = order_info;
        requestLogin.total_money = total_money;
        requestLogin.charge_money = charge_money;
        requestLogin.setRequestSequenceId(GET_VERIFY_CODEGE);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(requestLogin), this);
    }

    @Override
    public void getStageSupplement(String order_good_id) {
        mView.showLoading();
        GetStageSupplementRequest requestLogin = new GetStageSupplementRequest();
        requestLogin.order_good_id = order_good_id;
        requestLogin.setRequestSequenceId(GET_VERIFY_STAGE_SUPPLEMENT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(requestLogin), this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // A null view means the screen has gone, so the failure is dropped without touching the
        // UI.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // The failure path does not look at the sequence id, so every request type reports its
        // error the same way, as a message.
        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView == null) {
            return;
        }

        mView.dissmissLoading();

        // Each case casts the reply to the response class its request produces, and a reply tagged
        // with an id not listed here falls to default and is ignored. Example: getSpecList tags
        // its request 104 (GET_VERIFY_CODEGESS), so its reply lands in the GetSpecListResponse
        // case.
        switch (javaCommonResponse.getRequestSequenceId()) {
            case GET_VERIFY_CODE:
                mView.GetBrandListByOrderRequest((GetBrandListResponse) javaCommonResponse);
                break;
            case USER_LOGIN:
                mView.getProductList((ProductListResponse) javaCommonResponse);
                break;
            case GET_VERIFY_CODEGE:
                // The submit reply is not given to the view as a typed object: its message is
                // shown, then the view is told that the submit finished.
                mView.showErrMsg(javaCommonResponse.getErrMsg());
                mView.addTrackGood();
                break;
            case GET_VERIFY_CODEGES:
                mView.getlineListByOrder((ProductListResponse) javaCommonResponse);
                break;
            case GET_VERIFY_CODEGESS:
                mView.getSpecList((GetSpecListResponse) javaCommonResponse);
                break;

            case GET_VERIFY_CODEGESSS:
                mView.getStockUpInfo((StockupintResponse) javaCommonResponse);
                break;

            case GET_VERIFY_STAGE_SUPPLEMENT:
                mView.getStageSupplement((GetStageSupplementResponse) javaCommonResponse);
                break;

            default:
                break;
        }
    }
}
