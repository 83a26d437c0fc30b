/*
 * Pairs the presenter, which takes user id, session id, month text and type code, with the view
 * that receives the IncomeAndOutgoingResponse and inherits BaseView's loading and error methods.
 */
package com.dorvizo.serviceprovider.ui.walletActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.IncomeAndOutgoingResponse;

public interface WalletContract {

  interface Presenter {
    void goodsList(String userid, String sessionid, String month, String type);
  }

  interface View extends BaseView {
    void goodsList(IncomeAndOutgoingResponse response);
  }
}
