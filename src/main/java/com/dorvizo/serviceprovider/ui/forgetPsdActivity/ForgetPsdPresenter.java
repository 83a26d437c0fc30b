/*
 * Builds the network requests that send an SMS code, reset a password and register an account, and
 * reports their outcomes to the view. Each request is tagged with a sequence id and queued on the
 * shared OkHttpManagement, with this presenter as its listener. The result callbacks switch on
 * that id to choose which view method to call. The loading dialog is shown before each request and
 * dismissed in both callbacks.
 */
package com.dorvizo.serviceprovider.ui.forgetPsdActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.ForpostPsdRequest;
import com.dorvizo.serviceprovider.network.request.RegisterRequest;
import com.dorvizo.serviceprovider.network.request.VerifyCodePostRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ForgetPsdPresenter extends BasePresenterImpl<ForgetPsdContract.view> implements ForgetPsdContract.presenter, IJsonResultListener {

    /**
     * Sequence ids are copied into each request and read back from its response.
     * ForgetPsdActivity.getMsgSuccess also checks for 101 directly, so changing these values needs
     * a matching change there.
     */
    static final int GET_VERIFY_CODE = 101;
    static final int LOGIN_PASSWORD_RESET = 102;
    static final int VERIFY_LOGIN_NAME = 103;


    @Override
    public void getVerifyCode(String userName) {
        mView.showLoading();
        VerifyCodePostRequest verifyCodePostRequest = new VerifyCodePostRequest();
        verifyCodePostRequest.setLoginName(userName);
        verifyCodePostRequest.setRequestSequenceId(GET_VERIFY_CODE);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(verifyCodePostRequest), this);
    }

    @Override
    public void resetPassWord(String phone, String verify_code, String password1) {
        mView.showLoading();
        ForpostPsdRequest forpostPsdRequest = new ForpostPsdRequest();
        forpostPsdRequest.setPhone(phone);
        forpostPsdRequest.setSmscode(verify_code);
        forpostPsdRequest.setPassword(password1);
        forpostPsdRequest.setRequestSequenceId(LOGIN_PASSWORD_RESET);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(forpostPsdRequest), this);
    }

    @Override
    public void RegisterRequest(String phone, String verify_code, String password1) {
        mView.showLoading();
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setPhone(phone);
        registerRequest.setSmscode(verify_code);
        registerRequest.setPassword(password1);
        // Tagged LOGIN_PASSWORD_RESET, so a registration result takes the same path as a reset: a
        // message toast, then getMsgSuccess, which closes the screen.
        registerRequest.setRequestSequenceId(LOGIN_PASSWORD_RESET);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(registerRequest), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Both callbacks return early when mView is null, as after the view has detached.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // Only failures tagged 102 (reset and registration) show the server message; a failed code
        // request just closes the loading dialog.
        switch (response.getRequestSequenceId()) {
            case LOGIN_PASSWORD_RESET:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // A code response (101) shows the server message, and getMsgSuccess then adds its own
        // toast; a 102 response shows the message, and the view then closes itself.
        switch (response.getRequestSequenceId()) {
            case GET_VERIFY_CODE:
                mView.showErrMsg(response.getErrMsg());
                mView.getMsgSuccess(response);
                break;
            case LOGIN_PASSWORD_RESET:
                mView.showErrMsg(response.getErrMsg());
                mView.getMsgSuccess(response);
                break;
            case VERIFY_LOGIN_NAME:
                mView.showErrMsg("手机号不存在");
                break;
        }
    }


}
