/*
 * Pairs the presenter calls that start four network requests (address lookup, order submission and
 * two payment requests) with the view callbacks that receive each matching response. Each
 * Presenter method has a View callback of the same name. Presenter is package-private while View
 * is public.
 */
package com.dorvizo.serviceprovider.ui.confirmationorderActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.MyAddressResponse;
import com.dorvizo.serviceprovider.network.response.OrderSubmitResponse;
import com.dorvizo.serviceprovider.network.response.Pay2Response;
import com.dorvizo.serviceprovider.network.response.PayResponse;

public class ConfirmactionContract {
    interface Presenter extends BasePresenter<View> {
        void myAddress(String uid, String sessionid);
        void orderSubmit(String uid,String sessionid,String goods_id,String address_id);
        void pay(String paytype,String type,String trade_no);
        void pay2(String paytype,String type,String trade_no);
    }

    public interface View extends BaseView {
        void myAddress(MyAddressResponse response);
        void orderSubmit(OrderSubmitResponse response);
		void pay(PayResponse response);
		void pay2(Pay2Response response);
    }
}
