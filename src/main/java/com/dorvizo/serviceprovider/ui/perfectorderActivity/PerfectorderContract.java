/*
 * Links the order-list screen to its presenter: the presenter takes a user id, session id and flag
 * to request the list, and the view receives the resulting response.
 */
package com.dorvizo.serviceprovider.ui.perfectorderActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.ConfirmOrderListResponse;

public interface PerfectorderContract {
    interface UserInfoView extends BaseView {
       void confirmOrderList(ConfirmOrderListResponse response);


    }

    interface UserInfoPresenter {
      void confirmOrderList(String uid, String sessionid, String flag);
    }

}
