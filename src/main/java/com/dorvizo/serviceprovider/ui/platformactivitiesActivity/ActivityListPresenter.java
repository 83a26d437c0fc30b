/*
 * Turns each contract call into a typed request object, tags it with a sequence id, and queues it
 * on the shared OkHttpManagement instance with itself as the listener. Every call first shows the
 * view's loading indicator, and both result callbacks dismiss it. onResultSuccess then routes by
 * the echoed sequence id to the matching View method, casting the common response to its concrete
 * type. All five requests share one listener, so the sequence id is the only thing that tells
 * replies apart.
 */
package com.dorvizo.serviceprovider.ui.platformactivitiesActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.ActivityApplyRequest;
import com.dorvizo.serviceprovider.network.request.ActivityDetailRequest;
import com.dorvizo.serviceprovider.network.request.ActivityListRequest;
import com.dorvizo.serviceprovider.network.request.AddActivityCommentRequest;
import com.dorvizo.serviceprovider.network.request.CommentListRequest;
import com.dorvizo.serviceprovider.network.response.ActivityDetailResponse;
import com.dorvizo.serviceprovider.network.response.ActivityListResponse;
import com.dorvizo.serviceprovider.network.response.CommentListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityListPresenter extends BasePresenterImpl<ActivityListContract.View> implements ActivityListContract.Presenter,IJsonResultListener {


    /**
     * Sequence ids echoed back on each response: 1001 is the activity list, 1002 the detail, 1003
     * apply, 1004 add comment and 1005 the comment list. Giving two requests the same value would
     * send a reply to the wrong View method and fail the cast.
     */
    final static int UPLOAD_LOGO = 1001;
    final static int UPLOAD_LOGOS = 1002;
    final static int UPLOAD_LOGOSS = 1003;
    final static int UPLOAD_LOGOSSS = 1004;
    final static int UPLOAD_LOGOSSSS = 1005;

    @Override
    public void activityList(String uid) {
        mView.showLoading();
        ActivityListRequest s = new ActivityListRequest();
        s.uid = uid;
        s.setRequestSequenceId(UPLOAD_LOGO);
        // RequestBuilder gets the view as well as the request, and the reply arrives later through
        // onResultSuccess or onResultFailure rather than as a return value.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(s), this);
    }

    @Override
    public void commentList(String activity_id) {
        mView.showLoading();
        CommentListRequest s = new CommentListRequest();
        s.activity_id = activity_id;
        s.setRequestSequenceId(UPLOAD_LOGOSSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(s), this);
    }

    @Override
    public void activityDetail(String uid,String activity_id) {
        mView.showLoading();
        ActivityDetailRequest s = new ActivityDetailRequest();
        s.uid = uid;
        s.activity_id = activity_id;
        s.setRequestSequenceId(UPLOAD_LOGOS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(s), this);
    }

    @Override
    public void activityApply(String uid,String sessionid,String activity_id) {
        mView.showLoading();
        ActivityApplyRequest s = new ActivityApplyRequest();
        s.uid = uid;
        s.sessionid = sessionid;
        s.activity_id = activity_id;
        s.setRequestSequenceId(UPLOAD_LOGOSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(s), this);
    }

    @Override
    public void addActivityComment(String uid,String sessionid,String activity_id,String content) {
        mView.showLoading();
        AddActivityCommentRequest s = new AddActivityCommentRequest();
        s.uid = uid;
        s.sessionid = sessionid;
        s.activity_id = activity_id;
        s.content = content;
        s.setRequestSequenceId(UPLOAD_LOGOSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(s), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // The view can be detached before a reply arrives, so both callbacks return early instead
        // of touching a null view.
        if (mView == null) return;
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();
        // An id matching no case is ignored once the loading indicator has been dismissed.
        switch (response.getRequestSequenceId()) {
            case UPLOAD_LOGO:
                mView.activityList((ActivityListResponse) response);
                break;
            case UPLOAD_LOGOS:
                mView.activityDetail((ActivityDetailResponse) response);
                break;
            case UPLOAD_LOGOSS:
                // Apply and add-comment replies have no payload the view uses, so the server's
                // message text is shown as the confirmation before the view updates itself.
                mView.showErrMsg(response.getErrMsg());
                mView.activityApply();
                break;
            case UPLOAD_LOGOSSS:
                mView.showErrMsg(response.getErrMsg());
                mView.addActivityComment();
                break;
            case UPLOAD_LOGOSSSS:
                mView.commentList((CommentListResponse) response);
                break;
        }

    }

}
