/*
 * Sends the surgery notice request and passes the result back to the view.
 * operationNoticePlaceOrder copies its arguments into an OperationNoticePlaceOrderRequest, tags it
 * with a sequence id and queues it with OkHttpManagement, with this presenter as the listener.
 * Both callbacks dismiss the loading dialog and stop early if the view has already been detached.
 */
package com.dorvizo.serviceprovider.ui.otherorderAcitivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.OperationNoticePlaceOrderRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OtherOrderPresenter extends BasePresenterImpl<OtherOrderContract.UserInfoView>
        implements OtherOrderContract.UserInfoPresenter, IJsonResultListener {

    /**
     * Tags the submit request so its success response can be recognised in onResultSuccess.
     */
    static final int UPLOAD_LOGO = 0x3E9;

    static final int UPLOAD_USER = 0x3EA;


    @Override
    public void operationNoticePlaceOrder(String uid, String sessionid, String plan, String cost, String order_id, String patient_id, String type_id) {
        // Shown before queueing; each result callback dismisses it.
        mView.showLoading();
        OperationNoticePlaceOrderRequest operationNoticePlaceOrderRequest = new OperationNoticePlaceOrderRequest();
        operationNoticePlaceOrderRequest.uid = uid;
        operationNoticePlaceOrderRequest.sessionid = sessionid;
        operationNoticePlaceOrderRequest.plan = plan;
        operationNoticePlaceOrderRequest.cost = cost;
        operationNoticePlaceOrderRequest.order_id = order_id;
        operationNoticePlaceOrderRequest.patient_id = patient_id;
        operationNoticePlaceOrderRequest.type_id = type_id;
        // Without this id, onResultSuccess would not match the response and the screen would never
        // close.
        operationNoticePlaceOrderRequest.setRequestSequenceId(UPLOAD_LOGO);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(operationNoticePlaceOrderRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // The view can be detached while the request is in flight; returning here avoids calling
        // into a destroyed screen.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {

        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        int requestSequenceId = javaCommonResponse.getRequestSequenceId();

        // Responses with any other sequence id only dismiss the loading dialog. On a match, the
        // server's message is shown as a toast even on success, and then the view closes its
        // screens.
        if (requestSequenceId == UPLOAD_LOGO) {
            mView.showErrMsg(javaCommonResponse.getErrMsg());
            mView.operationNoticePlaceOrder();
        }


    }
}
