/*
 * Turns the screen's two calls into HTTP requests queued on the shared OkHttp manager, with this
 * presenter as the listener. Each request is tagged with a sequence id so the shared result
 * callbacks can route the response: 1 for the certification submit, 1002 for the user-record
 * fetch. Both calls show the loading dialog first, and each result closes it while a view is
 * attached.
 */
package com.dorvizo.serviceprovider.ui.authenticationActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.AuthenticationRequest;
import com.dorvizo.serviceprovider.network.request.UserInfoRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AuthenticationPresenter extends BasePresenterImpl<AuthenticationContract.View>
        implements AuthenticationContract.Presenter, IJsonResultListener {

    /**
     * Sequence id that tags the certification submit request.
     */
    private static final int USER_LOGIN = 1;

    @Override
    public void updateUserInfo(String uid, String sessionid) {
        mView.showLoading();
        UserInfoRequest userRequest = new UserInfoRequest();
        userRequest.uid = uid;
        userRequest.sessionid = sessionid;
        userRequest.setRequestSequenceId(UPLOAD_USER);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(userRequest), this);
    }

    /**
     * Sequence id that tags the user-record fetch.
     */
    static final int UPLOAD_USER = 1002;

    @Override
    public void authentication(String uid, String sessionid, String service_company, String start_time, String business_license, String insurance, String staff_num, String service_scope) {
        mView.showLoading();
        AuthenticationRequest userRequest = new AuthenticationRequest();
        userRequest.uid = uid;
        userRequest.sessionid = sessionid;
        userRequest.service_company = service_company;
        userRequest.start_time = start_time;
        userRequest.business_license = business_license;
        userRequest.insurance = insurance;
        userRequest.staff_num = staff_num;
        userRequest.service_scope = service_scope;
        userRequest.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(userRequest), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A result may arrive after the view has detached, so a null view ends handling.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // Only a failed submit shows the server's message; a failed record fetch just closes the
        // loading dialog.
        if (response.getRequestSequenceId() == USER_LOGIN) {
            mView.showErrMsg(response.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()) {
            case USER_LOGIN:
                // On success the server's message is shown before the view closes the screen.
                mView.showErrMsg(response.getErrMsg());
                mView.authentication(response);

                break;
            case UPLOAD_USER:
                mView.receiveUser(response);
                break;
        }
    }
}
