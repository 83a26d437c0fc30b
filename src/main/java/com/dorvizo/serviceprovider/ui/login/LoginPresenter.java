/*
 * Sends one login request and routes its answer back to the view, showing the loading state while
 * the request runs. The request carries a sequence id so onResultSuccess can tell which call a
 * response belongs to.
 */
package com.dorvizo.serviceprovider.ui.login;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.UserLoginRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View>
        implements LoginContract.Presenter, IJsonResultListener {

    /**
     * Sequence id tagged on the login request; onResultSuccess matches it to forward the response.
     */
    private final static int USER_LOGIN = 1;

    @Override
    public void login(String phone, String password) {
        mView.showLoading();
        UserLoginRequest request = new UserLoginRequest();
        request.phone = phone;
        request.password = password;
        request.setRequestSequenceId(USER_LOGIN);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse failureResponse) {
        // The view may have detached before the reply arrives; the result is then dropped.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(failureResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse successResponse) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // Only USER_LOGIN is forwarded; a response with any other sequence id only closes the
        // loading state.
        switch (successResponse.getRequestSequenceId()) {
            case USER_LOGIN:
                mView.getMsgSuccess(successResponse);
                break;
        }
    }
}
