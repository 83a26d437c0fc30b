/*
 * Presenter that sends one return-visit list request per call through OkHttpManagement and
 * registers itself as the result listener. Every reply first closes the view's loading indicator.
 * A failure is shown as an error message, and a success tagged with GET_HOME_PAGE is handed to the
 * view's ReturnVisitListResponse. Replies that arrive while mView is null are dropped.
 */
package com.dorvizo.serviceprovider.ui.returnvisitActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.ReturnVisitListRequest;
import com.dorvizo.serviceprovider.network.response.ReturnVisitListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ReturnvisitListPresenter extends BasePresenterImpl<ReturnvisitListContract.View> implements ReturnvisitListContract.Presenter, IJsonResultListener {

    /**
     * This sequence id is set on each request and checked in onResultSuccess to route the reply.
     */
    private static final int GET_HOME_PAGE = 0x000a;

    @Override
    public void returnVisitList(String uid, String huifang, String page) {
        mView.showLoading();
        ReturnVisitListRequest request = new ReturnVisitListRequest();
        request.uid = uid;
        request.type = huifang;
        request.page = page;
        request.setRequestSequenceId(GET_HOME_PAGE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        // The call only queues the request, and the result arrives later through onResultSuccess
        // or onResultFailure.
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }



    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // When mView is null, the reply is ignored entirely, including the loading indicator and
        // the error message.
        if (mView == null) {
            return;
        } else {
            mView.dissmissLoading();
            mView.showErrMsg(javaCommonResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView == null) {
            return;
        } else {
            mView.dissmissLoading();
        }
        switch (javaCommonResponse.getRequestSequenceId()) {
            case GET_HOME_PAGE:
                // The cast assumes that a reply with this id is a ReturnVisitListResponse. A reply
                // of any other class would throw ClassCastException.
                mView.ReturnVisitListResponse((ReturnVisitListResponse) javaCommonResponse);
                break;
        }
    }
}
