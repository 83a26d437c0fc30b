/*
 * Pairs the change-phone view, which only adds a success callback, with a presenter that requests
 * a verification code and submits the new phone with the user's id, session id and code.
 */
package com.dorvizo.serviceprovider.ui.changephone;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;

public class ChangePhoneContract {
    interface View extends BaseView {
        void getMsgSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getVerifyCode(String phone);
        void getUserLogin(String Userid,String sessionid,String telephone,String smscode);

    }
}
