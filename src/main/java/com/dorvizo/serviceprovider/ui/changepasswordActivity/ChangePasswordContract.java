/*
 * Declares the view and presenter methods that the password-change screen and its presenter use to
 * talk to each other.
 */
package com.dorvizo.serviceprovider.ui.changepasswordActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePasswordContract {
	interface View extends BaseView{

		void getMsgSuccess(JavaCommonResponse response);
	}

	interface Presenter extends BasePresenter<View> {

		/**
		 * The presenter sends name as the current password and code as the new password.
		 */
		void getUserLogin(String uid, String sessionid, String name, String code);

	}
}
