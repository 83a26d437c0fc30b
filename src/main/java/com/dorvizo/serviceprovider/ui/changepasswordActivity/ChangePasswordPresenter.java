/*
 * Sends the password-change request for the logged-in user and passes its result to the view. The
 * request is tagged USER_LOGIN, and both result callbacks dismiss the loading dialog before
 * routing on that id. Results that arrive after the view is detached are dropped.
 */
package com.dorvizo.serviceprovider.ui.changepasswordActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.ChangePasswordRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePasswordPresenter extends BasePresenterImpl<ChangePasswordContract.View> implements ChangePasswordContract.Presenter, IJsonResultListener {

	private static final int USER_LOGIN=1;


	@Override
	public void getUserLogin(String uid, String sessionid, String name, String code) {
		mView.showLoading();
		ChangePasswordRequest request = new ChangePasswordRequest();
		request.setUid(uid);
		request.setSessionid(sessionid);
		// code becomes the new password and name becomes the current password, matching how the
		// activity passes its fields.
		request.setNewpassword(code);
		request.setPassword(name);
		request.setRequestSequenceId(USER_LOGIN);
		OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
	}

	@Override
	public void onResultFailure(JavaCommonResponse response) {
		if(mView==null){
			return;
		}
		/*隐藏dialog*/
		mView.dissmissLoading();
		/*请求失败*/
		switch (response.getRequestSequenceId()) {
			case USER_LOGIN:
				mView.showErrMsg(response.getErrMsg());
				break;


		}
	}

	@Override
	public void onResultSuccess(JavaCommonResponse response) {
		if(mView==null){
			return;
		}
		/*隐藏dialog*/
		mView.dissmissLoading();

		switch (response.getRequestSequenceId()) {
			case USER_LOGIN:
				// The whole response is passed on, although the activity only shows a fixed toast.
				mView.getMsgSuccess(response);
				break;

			default:
				break;

		}
	}
}
