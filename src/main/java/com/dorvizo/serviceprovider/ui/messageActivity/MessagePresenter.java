/*
 * Turns the view's calls into network requests queued on OkHttpManagement, tagging each with a
 * sequence id so that the single pair of result callbacks can tell them apart. Each request shows
 * the loading dialog first, and both callbacks dismiss it if the view is still attached. A
 * successful list result goes to the view's getMessagelist, while a shield result only shows the
 * response's message text.
 */
package com.dorvizo.serviceprovider.ui.messageActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.MessageListRequest;
import com.dorvizo.serviceprovider.network.request.ShieldRequest;
import com.dorvizo.serviceprovider.network.response.MessageListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MessagePresenter extends BasePresenterImpl<MessageContract.View> implements MessageContract.Presenter, IJsonResultListener {

    /**
     * Sequence ids: 10 marks a message-list request and 11 a shield change; onResultSuccess
     * switches on them.
     */
    private static final int GET_HOME_PAGE = 10;
    private static final int GET_HOME_PAGES = 11;
    @Override
    public void getMessagelist(String uid,String page) {
        mView.showLoading();
        MessageListRequest request = new MessageListRequest();
        request.setRequestSequenceId(GET_HOME_PAGE);
        request.uid=uid;
        request.page=page;
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void getshield(String uid, String manufacturer_id, String status) {
        mView.showLoading();
        ShieldRequest request = new ShieldRequest();
        request.setRequestSequenceId(GET_HOME_PAGES);
        request.uid=uid;
        request.manufacturer_id=manufacturer_id;
        request.status=status;
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // The view may have detached before the response arrived, so the callback then does
        // nothing.
        if (null == mView) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (null == mView) {
            return;
        }
        mView.dissmissLoading();
        int resultCode = response.getRequestSequenceId();
        switch (resultCode) {
            case GET_HOME_PAGE:
                // The cast relies on list requests producing a MessageListResponse.
                mView.getMessagelist((MessageListResponse) response);
                break;
            case GET_HOME_PAGES:
                // After a shield change, the list is not reloaded; the row's icon was already
                // flipped by the adapter.
                mView.showErrMsg(response.getErrMsg());
                break;

        }
    }
}
