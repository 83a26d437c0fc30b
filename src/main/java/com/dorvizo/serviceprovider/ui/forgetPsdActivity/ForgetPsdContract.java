/*
 * Declares both sides of the reset/register screen: the view receives result callbacks, and the
 * presenter takes the phone, code and password to send. ForgetPsdActivity implements view and
 * ForgetPsdPresenter implements presenter.
 */
package com.dorvizo.serviceprovider.ui.forgetPsdActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public interface ForgetPsdContract {

    interface view extends BaseView {
        void getMsgSuccess(JavaCommonResponse response);
        void RegisterRequest(JavaCommonResponse response);

        void getVerifyCodeSuccess();
    }

    interface presenter extends BasePresenter<view> {
        void getVerifyCode(String userName);

        void resetPassWord(String phone, String verify_code, String password1);

        void RegisterRequest(String phone, String verify_code, String password1);
    }
}
