/*
 * Pairs the presenter's addAddress request, which takes the user id, the session id and four
 * address fields, with the view callback the presenter calls once the request succeeds.
 */
package com.dorvizo.serviceprovider.ui.addaddressActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;

public class AddAddressContract {
    interface Presenter extends BasePresenter<View> {
        void addAddress(String uid, String sessionid, String consignee, String telephone, String address, String address_detail);
    }

    public interface View extends BaseView {
        void addAddress();
    }
}
