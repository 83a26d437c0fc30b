/*
 * Sends return-visit requests through the shared HTTP manager and routes the replies back to the
 * view. Each request is tagged with a sequence id: 10 for a submit, 11 for a detail fetch. The
 * presenter is itself the result listener, so onResultSuccess tells the two apart by that id. Both
 * callbacks do nothing once the view is null; otherwise they close the loading dialog first.
 */
package com.dorvizo.serviceprovider.ui.returnvisidetailActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.ReturnVisitDetailRequest;
import com.dorvizo.serviceprovider.network.request.ReturnVisitRequest;
import com.dorvizo.serviceprovider.network.response.ReturnVisitDetailResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ReturnVisitPresenter extends BasePresenterImpl<ReturnVisitContract.View> implements ReturnVisitContract.Presenter, IJsonResultListener {
    /**
     * Sequence tags compared in onResultSuccess; the two must stay distinct, or detail replies
     * would be routed as submits.
     */
    private static final int GET_HOME_PAGE = 10;
    private static final int GET_HOME_PAGES = 11;
    @Override
    public void returnVisit(String id, String return_visit_time, String content, String img, String synchronization) {
        ReturnVisitRequest rq = new ReturnVisitRequest();
        rq.id = id;
        rq.return_visit_time = return_visit_time;
        rq.content = content;
        rq.img = img;
        rq.synchronization = synchronization;
        // The tag is set on the request so the matching reply carries it back in
        // getRequestSequenceId.
        rq.setRequestSequenceId(GET_HOME_PAGE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(rq);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void returnVisitDetail(String id) {
        ReturnVisitDetailRequest rq = new ReturnVisitDetailRequest();
        rq.id = id;
        rq.setRequestSequenceId(GET_HOME_PAGES);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(rq);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // The view can be detached before the reply arrives, so every view call is skipped in that
        // case.
        if (mView == null) {
            return;
        }
        // Closing the dialog before showing the error means the toast is not hidden behind it.
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()) {
            case GET_HOME_PAGE:
                mView.returnVisit();
                break;
            case GET_HOME_PAGES:
                // The cast depends on replies tagged 11 being ReturnVisitDetailResponse instances;
                // any other type throws ClassCastException here.
                mView.returnVisitDetail((ReturnVisitDetailResponse) response);
                break;
            // Replies with any other tag are ignored after the dialog is dismissed.
            default:
                break;
        }

    }

}
