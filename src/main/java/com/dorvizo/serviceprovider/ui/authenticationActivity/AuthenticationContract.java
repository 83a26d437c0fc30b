/*
 * Declares the certification presenter's two calls (submit the form, fetch the user's record) and
 * the callbacks through which each server response goes back to the screen.
 */
package com.dorvizo.serviceprovider.ui.authenticationActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

// 认证信息接口
public class AuthenticationContract {

    interface Presenter extends BasePresenter<AuthenticationContract.View> {
        /**
         * Every value is passed as a string; the activity sends insurance as "1" or "0" and
         * business_license as comma-joined image URLs.
         */
        void authentication(String uid, String sessionid ,String service_company,String start_time,String business_license,String insurance,String staff_num,String service_scope);
        void updateUserInfo(String uid, String sessionid);
    }

    interface View extends BaseView {
        void authentication(JavaCommonResponse response);
        void receiveUser(JavaCommonResponse response);
    }
}
