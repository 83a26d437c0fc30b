/*
 * Sends the order-detail screen's network requests and routes their replies back to the view. Each
 * public method shows the loading indicator, fills a request object, tags it with a sequence id
 * constant and queues it with OkHttpManagement, with this presenter as the listener. When a reply
 * arrives, onResultSuccess or onResultFailure hides the loading indicator. On success, the
 * sequence id picks which view callback receives the reply, cast to the matching response type.
 * Several requests share an id and so share a callback, and both result methods return early when
 * mView is null.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.CompleteStockUpRequest;
import com.dorvizo.serviceprovider.network.request.ConfirmRemitRequest;
import com.dorvizo.serviceprovider.network.request.DisinfectCompleteRequest;
import com.dorvizo.serviceprovider.network.request.GetRecycleInfoRequest;
import com.dorvizo.serviceprovider.network.request.GetStockImgRequest;
import com.dorvizo.serviceprovider.network.request.GetStockUpInfoRequest;
import com.dorvizo.serviceprovider.network.request.OrderDetailRequest;
import com.dorvizo.serviceprovider.network.request.OrderGoodsReceiveRequest;
import com.dorvizo.serviceprovider.network.request.OrderStockRequest;
import com.dorvizo.serviceprovider.network.request.confirmStockUpRequest;
import com.dorvizo.serviceprovider.network.response.GetStockImgResponse;
import com.dorvizo.serviceprovider.network.response.GetStockUpInfoResponse;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;
import com.dorvizo.serviceprovider.network.response.PostOrderStockResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * One instance receives the results of every request it queues, so the sequence id set on each
 * request is the only thing that tells the replies apart in onResultSuccess.
 */
public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailContract.View> implements OrderDetailContract.Presenter, IJsonResultListener {

    @Override
    public void orderDetail(String order_id, String uid) {
        // The loading indicator shown here is hidden only in onResultSuccess or onResultFailure,
        // once the queued request completes.
        mView.showLoading();
        OrderDetailRequest request = new OrderDetailRequest();
        request.order_id = order_id;
        request.uid = uid;
        // UPLOAD_LOGO routes this reply to mView.orderDetail as an OrderDetailResponse, so this id
        // and that cast must stay paired.
        request.setRequestSequenceId(UPLOAD_LOGO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void disinfectComplete(String uid, String sessionid, String order_good_id, String invalid_time) {
        mView.showLoading();
        DisinfectCompleteRequest request = new DisinfectCompleteRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.invalid_time = invalid_time;
        // This shares UPLOAD_CONMT with confirmRemit and orderGoodsReceive. A success here
        // therefore shows the server message and calls mView.confirmRemit, not
        // mView.disinfectComplete.
        request.setRequestSequenceId(UPLOAD_CONMT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void confirmStorage(String uid, String sessionid, String order_good_id, String storage_img, String is_staff) {
        mView.showLoading();
        confirmStockUpRequest request = new confirmStockUpRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.storage_img = storage_img;
        request.is_staff = is_staff;
        // UPLOAD_CONMTS is shared with completeStockup. Either success calls
        // mView.disinfectComplete with no response data, so the view cannot tell which of the two
        // finished.
        request.setRequestSequenceId(UPLOAD_CONMTS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void completeStockup(String uid, String sessionid, String order_good_id, String stockup_img) {
        mView.showLoading();
        CompleteStockUpRequest request = new CompleteStockUpRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.stockup_img = stockup_img;
        request.setRequestSequenceId(UPLOAD_CONMTS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void getStockUpInfo(String id) {
        mView.showLoading();
        GetStockUpInfoRequest request = new GetStockUpInfoRequest();
        request.id = id;
        // The reply is cast to GetStockUpInfoResponse under UPLOAD_CONMTSS, so a different id here
        // would hand the wrong type to a cast.
        request.setRequestSequenceId(UPLOAD_CONMTSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void getRecycleInfo(String order_goods_id) {
        mView.showLoading();
        GetRecycleInfoRequest request = new GetRecycleInfoRequest();
        request.order_goods_id = order_goods_id;
        // Under UPLOAD_CONMTSSS the reply reaches mView.getRecycleInfo cast to
        // ProductListResponse.
        request.setRequestSequenceId(UPLOAD_CONMTSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void getStockImg(String uid, String sessionid, String order_good_id) {
        mView.showLoading();
        GetStockImgRequest request = new GetStockImgRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        // UPLOAD_CONMTSSSS sends the reply to mView.getStockImg as a GetStockImgResponse.
        request.setRequestSequenceId(UPLOAD_CONMTSSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void getOrderStock(String orderId) {
        mView.showLoading();
        // The order id goes in through the constructor rather than a field. ORDER_STOCK then
        // routes the reply to mView.orderStock as a PostOrderStockResponse.
        OrderStockRequest request = new OrderStockRequest(orderId);
        request.setRequestSequenceId(ORDER_STOCK);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void confirmRemit(String uid, String sessionid, String order_good_id, String type) {
        mView.showLoading();
        ConfirmRemitRequest request = new ConfirmRemitRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        // type is compared with equals below, so a null type throws NullPointerException before
        // the request is queued.
        request.order_good_id = order_good_id;
        // The type code selects which server method the request calls
        if (type.equals("2")) {
            // The codes are tested as strings from "2" to "15", one per server method; for
            // example, "5" sends completeStockUp and "14" sends payMoney.
            request.setMethodName("confirmRemit");
        } else if (type.equals("3")) {
            request.setMethodName("confirmGetGoods");
        } else if (type.equals("4")) {
            request.setMethodName("confirmReceiveGoods");
        } else if (type.equals("5")) {
            request.setMethodName("completeStockUp");
        } else if (type.equals("6")) {
            request.setMethodName("confirmRecycle");
        } else if (type.equals("7")) {
            request.setMethodName("confirmStorage");
        } else if (type.equals("8")) {
            request.setMethodName("confirmOrder");
        } else if (type.equals("9")) {
            request.setMethodName("singleLogistics");
        } else if (type.equals("10")) {
            request.setMethodName("packetRecept");
        } else if (type.equals("11")) {
            request.setMethodName("leaveOperatingRoom");
        } else if (type.equals("12")) {
            request.setMethodName("openInvoice");
        } else if (type.equals("13")) {
            request.setMethodName("receiveInvoice");
        } else if (type.equals("14")) {
            request.setMethodName("payMoney");
        } else if (type.equals("15")) {
            request.setMethodName("receiveMoney");
        }
        // This line is reached for any type, including strings outside "2" to "15" for which no
        // method name was set. Every variant uses UPLOAD_CONMT, so a success shows the server
        // message and then calls mView.confirmRemit.
        request.setRequestSequenceId(UPLOAD_CONMT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void orderGoodsReceive(String uid, String order_good_id, String logistics) {
        mView.showLoading();
        OrderGoodsReceiveRequest request = new OrderGoodsReceiveRequest();
        request.uid = uid;
        request.order_good_id = order_good_id;
        request.logistics = logistics;
        // No sessionid is set here, unlike the other confirm requests. The shared UPLOAD_CONMT id
        // gives it the same success handling as confirmRemit.
        request.setRequestSequenceId(UPLOAD_CONMT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Failures are not split by sequence id: any failed request shows the reply's error
        // message.
        if (mView == null) return;
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if(mView==null){
            return;
        }
        mView.dissmissLoading();
        // A sequence id with no case here is ignored after the loading indicator is hidden.
        switch (response.getRequestSequenceId()) {
            case UPLOAD_LOGO:
                mView.orderDetail((OrderDetailResponse) response);
                break;
            case UPLOAD_CONMT:
                // On success the server's message is still shown through showErrMsg, as feedback
                // before the view's confirmRemit callback runs.
                mView.showErrMsg(response.getErrMsg());
                mView.confirmRemit();
                break;
            case UPLOAD_CONMTS:
                mView.disinfectComplete();
                break;
            case UPLOAD_CONMTSS:
                mView.getStockUpInfo((GetStockUpInfoResponse) response);
                break;
            case UPLOAD_CONMTSSS:
                mView.getRecycleInfo((ProductListResponse) response);
                break;
            case UPLOAD_CONMTSSSS:
                mView.getStockImg((GetStockImgResponse) response);
                break;
            case ORDER_STOCK:
                mView.orderStock((PostOrderStockResponse) response);
                break;
        }
    }


    /**
     * These ids must stay distinct, since each is a case label in onResultSuccess and duplicate
     * labels would not compile.
     */
    static final int UPLOAD_LOGO = 1001;
    static final int UPLOAD_CONMT = 1002;
    static final int UPLOAD_CONMTS = 1003;
    static final int UPLOAD_CONMTSS = 1004;
    static final int UPLOAD_CONMTSSS = 1005;
    static final int UPLOAD_CONMTSSSS = 1006;
    static final int ORDER_STOCK = 1007;
}
