/*
 * Sends the package detail requests for the health knowledge screens and routes the asynchronous
 * answers back to the view. Each request method shows the loading dialog, builds a request holding
 * the package id, and tags it with a sequence id. It then queues the request on the shared
 * OkHttpManagement with this presenter as the listener. The result callbacks dismiss the loading
 * dialog and dispatch on that sequence id.
 */
package com.dorvizo.serviceprovider.ui.healthknowledgeActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.GetToolDetail2Request;
import com.dorvizo.serviceprovider.network.request.GetToolDetailRequest;
import com.dorvizo.serviceprovider.network.response.GetToolDetailResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HealthknowledgePresenter extends BasePresenterImpl<HealthknowledgeContract.View> implements HealthknowledgeContract.Presenter, IJsonResultListener {
    /**
     * These sequence ids tag requests. Both request methods use 1, so every answer reaches the
     * USER_LOGIN branches.
     */
    private static final int USER_LOGIN = 1;
    private static final int USER_LOGINS = 2;


    /**
     * 工具套餐详情
     */
    @Override
    public void healthKnowledgeClass(String packageId) {
        mView.showLoading();
        GetToolDetailRequest request = new GetToolDetailRequest();
        request.id = packageId;
        request.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }
    @Override
    public void getPackageDetail(String packageId) {
        mView.showLoading();
        GetToolDetail2Request request = new GetToolDetail2Request();
        request.id = packageId;
        request.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse responseDomain) {
        // When mView is null, the callback skips everything, including dismissing the loading
        // dialog.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (responseDomain.getRequestSequenceId()) {
            case USER_LOGIN:
                // Only failures tagged 1 show a message; any other sequence id just closes the
                // dialog.
                mView.showErrMsg(responseDomain.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse responseDomain) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (responseDomain.getRequestSequenceId()) {
            case USER_LOGIN:
                // The cast assumes that responses tagged 1 or 2 are GetToolDetailResponse. Both
                // branches deliver them to the same view method.
                mView.healthKnowledgeClass(((GetToolDetailResponse)responseDomain));
                break;
            case USER_LOGINS:
                mView.healthKnowledgeClass(((GetToolDetailResponse)responseDomain));
                break;
        }
    }
}
