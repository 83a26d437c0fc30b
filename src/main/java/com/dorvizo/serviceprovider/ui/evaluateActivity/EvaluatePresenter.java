/*
 * Sends an evaluation of an order to the server and reports the outcome to the view. estimate
 * shows the loading dialog, copies its ten arguments into an EstimateRequest, tags it with a
 * sequence id and queues it on OkHttpManagement with this presenter as the listener. Both
 * callbacks dismiss the dialog and then act only on that tag. On success the server message is
 * shown and the view's estimate is called.
 */
package com.dorvizo.serviceprovider.ui.evaluateActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.EstimateRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class EvaluatePresenter extends BasePresenterImpl<EvaluateContract.View> implements EvaluateContract.Presenter, IJsonResultListener{
    /**
     * Tag shared by the request and by the switch in each callback. A response with any other tag
     * only closes the dialog.
     */
    final static int USER_LOGIN = 99;

    @Override
    public void estimate(String uid, String sessionid, String order_good_id, String consumables, String dispatch_time,
                         String stock,String stock_name,String dispatch,String dispatch_name,String cont) {
        mView.showLoading();
        EstimateRequest estimateRequest=new EstimateRequest();
        estimateRequest.uid=uid;
        estimateRequest.sessionid=sessionid;
        estimateRequest.order_good_id=order_good_id;
        estimateRequest.consumables=consumables;
        estimateRequest.dispatch_time=dispatch_time;
        estimateRequest.stock=stock;
        estimateRequest.stock_name=stock_name;
        estimateRequest.dispatch=dispatch;
        estimateRequest.dispatch_name=dispatch_name;
        estimateRequest.cont=cont;
        estimateRequest.setRequestSequenceId(USER_LOGIN);

        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(estimateRequest), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse commonResponse) {
        // The view may already be detached when the response arrives, and in that case nothing is
        // touched.
        if (mView==null){
            return;
        }
        mView.dissmissLoading();
        switch (commonResponse.getRequestSequenceId()){
            case USER_LOGIN:
                mView.showErrMsg(commonResponse.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse commonResponse) {
        if (mView==null){
            return;
        }
        mView.dissmissLoading();
        switch (commonResponse.getRequestSequenceId()){
            case USER_LOGIN:
                // The server message is shown on success as well, before the view handles
                // completion.
                mView.showErrMsg(commonResponse.getErrMsg());
                mView.estimate();
                break;
        }
    }
}
