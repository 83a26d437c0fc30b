/*
 * Starts three help and feedback requests and routes their results back to the view. Each public
 * method shows loading, builds a request, tags it with a sequence id and queues it on the shared
 * OkHttpManagement with this presenter as listener. Both result callbacks dismiss loading, and
 * onResultSuccess switches on the sequence id to cast the response and call the matching view
 * method.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.FeedbackListRequest;
import com.dorvizo.serviceprovider.network.request.FeedbackRequest;
import com.dorvizo.serviceprovider.network.request.HelpListRequest;
import com.dorvizo.serviceprovider.network.response.FeedbackListResponse;
import com.dorvizo.serviceprovider.network.response.HelpListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HelpPresenter extends BasePresenterImpl<HelpContract.UserInfoView> implements HelpContract.UserInfoPresenter, IJsonResultListener {

    /**
     * Sequence ids distinguish responses, because one listener receives the results of all three
     * request types.
     */
    static final int UPLOAD_LOGO = 1;
    static final int UPLOAD_LIST = 2;
    static final int UPLOAD_HELP = 3;

    @Override
    public void helplist() {
        mView.showLoading();
        HelpListRequest request = new HelpListRequest();
        request.setRequestSequenceId(UPLOAD_HELP);
        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void addLog(String uid, String sessionid,String cont) {
        mView.showLoading();
        FeedbackRequest request = new FeedbackRequest();
        // Id 1 makes a successful reply end in receiveaddLog.
        request.setRequestSequenceId(UPLOAD_LOGO);
        request.uid = uid;
        request.sessionid = sessionid;
        request.cont = cont;
        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void feedbackList(String uid) {
        mView.showLoading();
        FeedbackListRequest request = new FeedbackListRequest();
        request.setRequestSequenceId(UPLOAD_LIST);
        request.uid = uid;

        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse commonResponse) {
        // The view may be gone by the time a reply arrives; then the result is dropped without
        // touching it.
        if (null == mView) {
            return;
        }
        mView.dissmissLoading();
        // Failures of every request type share this path and show the response's error message.
        mView.showErrMsg(commonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse commonResponse) {
        if (null == mView) {
            return;
        }
        mView.dissmissLoading();
        switch (commonResponse.getRequestSequenceId()) {
            case UPLOAD_LOGO:
                mView.receiveaddLog();
                break;
            case UPLOAD_LIST:
                // The cast relies on the reply to a request tagged 2 being a FeedbackListResponse.
                FeedbackListResponse feedbackListResponse = (FeedbackListResponse) commonResponse;
                mView.feedbackList(feedbackListResponse);
                break;
            case UPLOAD_HELP:
                // Likewise a reply tagged 3 is expected to be a HelpListResponse.
                HelpListResponse response = (HelpListResponse) commonResponse;
                mView.helplist(response);
            default:
                break;
        }
    }
}
