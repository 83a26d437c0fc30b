/*
 * Sends the withdrawal request and the bank card lookup request for the withdrawal screen and
 * turns their results into view calls. Both requests go through OkHttpManagement with this
 * presenter as the listener. Each is tagged with its own sequence id, so onResultSuccess can tell
 * which one finished. Each request shows the loading dialog before it starts, and each result
 * dismisses it.
 */
package com.dorvizo.serviceprovider.ui.cashwithdrawalActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.BankCardDetailRequest;
import com.dorvizo.serviceprovider.network.request.WithdrawRequest;
import com.dorvizo.serviceprovider.network.response.BankCardDetailResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class WithdrawPresenter extends BasePresenterImpl<WithdrawContract.View> implements WithdrawContract.Presenter, IJsonResultListener {

	/**
	 * USER_LOGIN tags the withdrawal and USER_LOGINS tags the card lookup. The two values must
	 * differ for the switch in onResultSuccess to route correctly.
	 */
	private static final int USER_LOGIN=1;
	private static final int USER_LOGINS=2;


	@Override
	public void getUserLogin(String uid, String sessionid, String money) {
		mView.showLoading();
		WithdrawRequest request = new WithdrawRequest();
		request.uid = uid;
		request.sessionid=sessionid;
		request.money=money;
		request.setRequestSequenceId(USER_LOGIN);
		// The view is given to RequestBuilder, and this presenter receives the result callback.
		OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
	}

	@Override
	public void bankCardDetail(String uid, String sessionid) {
      mView.showLoading();
		BankCardDetailRequest request = new BankCardDetailRequest();
		request.uid = uid;
		request.sessionid=sessionid;
		request.setRequestSequenceId(USER_LOGINS);
		OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
	}

	/**
	 * Does not look at the sequence id, so how the message is shown depends on the activity's type
	 * flag.
	 */
	@Override
	public void onResultFailure(JavaCommonResponse response) {
		// A result can arrive after the view has been detached. In that case it is dropped.
		if(mView==null){
			return;
		}
		/*隐藏dialog*/
		mView.dissmissLoading();
		/*请求失败*/
		mView.showErrMsg(response.getErrMsg());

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
                // The server message goes through showErrMsg, which the activity toasts while type
                // is 1. getMsgSuccess then closes the screen.
                mView.showErrMsg(response.getErrMsg());
				mView.getMsgSuccess();
				break;
			case USER_LOGINS:
			   // The cast relies on the card lookup producing a BankCardDetailResponse.
			   mView.bankCardDetail((BankCardDetailResponse) response);
				break;
			default:
				break;

		}
	}
}
