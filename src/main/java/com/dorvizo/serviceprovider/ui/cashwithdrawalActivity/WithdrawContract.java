/*
 * Declares the view and presenter methods that the withdrawal screen and its presenter use to talk
 * to each other.
 */
package com.dorvizo.serviceprovider.ui.cashwithdrawalActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.BankCardDetailResponse;

public class WithdrawContract {
	interface View extends BaseView{

		void getMsgSuccess();
		/**
		 * Receives the parsed bank card so the view can show the bank name and the card's tail
		 * digits.
		 */
		void bankCardDetail(BankCardDetailResponse response);
	}

	interface Presenter extends BasePresenter<View> {

		void getUserLogin(String uid, String sessionid, String money);
		void bankCardDetail(String uid,String sessionid);

	}
}
