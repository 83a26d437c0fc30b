/*
 * Declares the two sides of the login screen: the view receives the successful login response, and
 * the presenter takes the phone and password.
 */
package com.dorvizo.serviceprovider.ui.login;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LoginContract {
    public interface View extends BaseView {
        /**
         * 登录成功，response 为 UserLoginResponse。
         */
        void getMsgSuccess(JavaCommonResponse response);
    }

    public interface Presenter extends BasePresenter<View> {
        void login(String phone, String password);
    }
}
