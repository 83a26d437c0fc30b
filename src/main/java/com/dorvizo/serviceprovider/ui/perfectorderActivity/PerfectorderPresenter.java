/*
 * Sends the order-list request and passes its result back to the view. confirmOrderList shows
 * loading, builds the request tagged with UPLOAD_LOGO, and queues it with this presenter as the
 * result listener. Both callbacks do nothing if mView is null; otherwise they dismiss loading. A
 * success is handed to the view only when its sequence id matches that tag.
 */
package com.dorvizo.serviceprovider.ui.perfectorderActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.ConfirmOrderListRequest;
import com.dorvizo.serviceprovider.network.response.ConfirmOrderListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PerfectorderPresenter extends BasePresenterImpl<PerfectorderContract.UserInfoView> implements PerfectorderContract.UserInfoPresenter, IJsonResultListener {
    /**
     * Sequence ids let one listener tell responses apart; only UPLOAD_LOGO is sent and checked in
     * this class.
     */
    static final int UPLOAD_LOGO= 1001;
    static final int UPLOAD_USER = 1002;


    @Override
    public void confirmOrderList(String uid, String sessionid, String flag) {
        mView.showLoading();
        ConfirmOrderListRequest sessionRequest = new ConfirmOrderListRequest();
        sessionRequest.uid= uid;
        sessionRequest.sessionid = sessionid;
        sessionRequest.flag = flag;
        sessionRequest.setRequestSequenceId(UPLOAD_LOGO);

        RequestBuilder sessionBuilder = new RequestBuilder(mView);
        sessionBuilder.setRequest(sessionRequest);
        OkHttpManagement.getInstance().addRequest(sessionBuilder, this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse failureRespones) {
        // A null mView ends the callback before loading is dismissed or any error is shown.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(failureRespones.getErrMsg());

    }

    @Override
    public void onResultSuccess(JavaCommonResponse successRespones) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // A success with any other sequence id only dismisses loading. The cast works because the
        // request tagged UPLOAD_LOGO is answered with a ConfirmOrderListResponse.
        if (successRespones.getRequestSequenceId() == UPLOAD_LOGO)
            mView.confirmOrderList((ConfirmOrderListResponse) successRespones);
    }
    }
