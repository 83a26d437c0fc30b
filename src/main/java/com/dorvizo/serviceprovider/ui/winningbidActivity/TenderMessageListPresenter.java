/*
 * Sends the tender and personal-letter requests through the shared OkHttpManagement queue and
 * routes each result back to the view. Every request shows loading first and is tagged with a
 * sequence id. This presenter is also the result listener: onResultSuccess and onResultFailure
 * dismiss loading, and the success path uses the id to pick which View method receives the cast
 * response.
 */
package com.dorvizo.serviceprovider.ui.winningbidActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.PersonalLetterDetailRequest;
import com.dorvizo.serviceprovider.network.request.PersonalLetterListRequest;
import com.dorvizo.serviceprovider.network.request.TenderDetailRequest;
import com.dorvizo.serviceprovider.network.request.TenderMessageListRequest;
import com.dorvizo.serviceprovider.network.response.PersonalLetterListResponse;
import com.dorvizo.serviceprovider.network.response.TenderDetailResponse;
import com.dorvizo.serviceprovider.network.response.TenderMessageListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class TenderMessageListPresenter extends BasePresenterImpl<TenderMessageListContract.View> implements TenderMessageListContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids 0x0a and 0x0b tag the tender list and tender detail requests; they must stay
     * distinct from each other and from UPLOAD_LOGOS and UPLOAD_LOGOSS, or a response would be
     * routed to the wrong case.
     */
    private static final int GET_HOME_PAGE = 0x0a;
    private static final int GET_HOME_PAGES = 0x0b;

    @Override
    public void tenderMessageList(String uid, String sessionid,String page) {
        // mView is used without a null check here, so these request methods must be called while a
        // view is attached.
        mView.showLoading();
        TenderMessageListRequest request=new TenderMessageListRequest();
        request.uid=uid;
        request.sessionid=sessionid;
        request.page=page;
        request.setRequestSequenceId(GET_HOME_PAGE);
        // RequestBuilder receives the view as well as the request, the same pattern every request
        // method here follows.
        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder,this);
    }

    @Override
    public void tenderDetail(String uid, String sessionid, String id) {
        mView.showLoading();
        TenderDetailRequest request= new TenderDetailRequest();
        request.uid=uid;
        request.sessionid=sessionid;
        request.id=id;
        request.setRequestSequenceId(GET_HOME_PAGES);
        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder,this);
    }
    /**
     * 0x3ea is 1002 (letter list) and UPLOAD_LOGOSS is 1003 (letter detail). The detail result is
     * not handled in onResultSuccess, so it only dismisses the loading dialog.
     */
    static final int UPLOAD_LOGOS = 0x3ea;
    static final int UPLOAD_LOGOSS = 0x3ea + 1;

    @Override
    public void personalLetterDetail(String uid, String sessionid, String id) {
        mView.showLoading();
        PersonalLetterDetailRequest request=new PersonalLetterDetailRequest();
        request.uid=uid;
        request.sessionid=sessionid;
        request.id=id;
        request.setRequestSequenceId(UPLOAD_LOGOSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request),this);
    }

    @Override
    public void personalLetterList(String uid, String sessionid, String page) {
        mView.showLoading();
        PersonalLetterListRequest request=new PersonalLetterListRequest();
        request.uid=uid;
        request.sessionid=sessionid;
        request.page=page;
        request.setRequestSequenceId(UPLOAD_LOGOS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request),this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A null view means there is no screen to update, so the failure is dropped entirely,
        // loading state included.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // The error text comes straight from the response, and the view decides how to show it.
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // Each cast relies on the response for that id being of the cast type; otherwise a
        // ClassCastException is thrown.
        switch (response.getRequestSequenceId()) {
            case GET_HOME_PAGE:
                mView.tenderMessageList((TenderMessageListResponse) response);
                break;
            case GET_HOME_PAGES:
                mView.tenderDetail((TenderDetailResponse) response);
                break;
            case UPLOAD_LOGOS:
                mView.personalLetterList((PersonalLetterListResponse) response);
                break;
        }
    }
}
