/*
 * Turns each contract call into a request sent through the shared OkHttpManagement instance, tags
 * it with a sequence id and registers itself as the listener. When the response arrives,
 * onResultSuccess or onResultFailure uses that id to pick the view callback or error path, so each
 * id must map to exactly one request and response type. Every call shows the loading indicator
 * first, and both result handlers dismiss it as long as the view is still attached.
 */
package com.dorvizo.serviceprovider.ui.confirmationorderActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.MyAddressRequest;
import com.dorvizo.serviceprovider.network.request.OrderSubmitRequest;
import com.dorvizo.serviceprovider.network.request.Pay2Request;
import com.dorvizo.serviceprovider.network.request.PayRequest;
import com.dorvizo.serviceprovider.network.response.MyAddressResponse;
import com.dorvizo.serviceprovider.network.response.OrderSubmitResponse;
import com.dorvizo.serviceprovider.network.response.Pay2Response;
import com.dorvizo.serviceprovider.network.response.PayResponse;
import com.hjq.toast.ToastUtils;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConfirmactionPresenter extends BasePresenterImpl<ConfirmactionContract.View> implements ConfirmactionContract.Presenter, IJsonResultListener {
        /**
         * Sequence ids match responses back to their requests; the casts in onResultSuccess rely
         * on each id being set by only one request class.
         */
        private static final int GET_HOME_PAGE = 10;
        private static final int GET_HOME_PAGES = 101;
    private static final int GET_HOME_PAGESS = 102;
    private static final int GET_HOME_PAGESSS = 103;
        @Override
        public void myAddress(String uid, String sessionid) {
            mView.showLoading();
            MyAddressRequest request = new MyAddressRequest();
            request.setRequestSequenceId(GET_HOME_PAGE);
            request.uid = uid;
            request.sessionid = sessionid;
            RequestBuilder builder = new RequestBuilder(mView);
            builder.setRequest(request);
            OkHttpManagement.getInstance().addRequest(builder, this);
        }
    @Override
    public void orderSubmit(String uid, String sessionid,String goods_id,String address_id) {
        mView.showLoading();
        OrderSubmitRequest request = new OrderSubmitRequest();
        request.setRequestSequenceId(GET_HOME_PAGES);
        request.uid = uid;
        request.sessionid = sessionid;
        request.goods_id = goods_id;
        request.address_id = address_id;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
    @Override
    public void pay(String paytype, String type, String trade_no) {
        mView.showLoading();
        PayRequest request = new PayRequest();
        request.setRequestSequenceId(GET_HOME_PAGESS);
        request.paytype = paytype;
        request.type = type;
        request.trade_no = trade_no;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
    @Override
    public void pay2(String paytype, String type, String trade_no) {
        mView.showLoading();
        Pay2Request request = new Pay2Request();
        request.setRequestSequenceId(GET_HOME_PAGESSS);
        request.paytype = paytype;
        request.type = type;
        request.trade_no = trade_no;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // mView can be null when a result arrives; returning early skips both the loading
        // dismissal and any UI update.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // Only a failed address lookup goes to showErrMsg, which the activity treats as "no
        // address" by switching to the add-address prompt. Failures of order or payment requests
        // only show a toast.
        if (response.getRequestSequenceId() == GET_HOME_PAGE) {
            mView.showErrMsg(response.getErrMsg());
        } else {
            ToastUtils.show(response.getErrMsg());
        }
    }
        @Override
        public void onResultSuccess(JavaCommonResponse response) {
            if (mView == null) {
                return;
            }
            mView.dissmissLoading();
            // An id not listed here gets no callback, though the loading indicator has already
            // been dismissed above.
            switch (response.getRequestSequenceId()) {
                case GET_HOME_PAGE:
                    mView.myAddress((MyAddressResponse) response);
                    break;
                case GET_HOME_PAGES:
                    mView.orderSubmit((OrderSubmitResponse) response);
                    break;
                case GET_HOME_PAGESS:
                    mView.pay((PayResponse) response);
                    break;
                case GET_HOME_PAGESSS:
                    mView.pay2((Pay2Response) response);
                    break;
            }
        }

}
