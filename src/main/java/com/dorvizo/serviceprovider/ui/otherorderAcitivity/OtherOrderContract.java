/*
 * Links the surgery notice view and presenter: the presenter submits the notice with seven string
 * values, and the view's operationNoticePlaceOrder is called once the submission succeeds.
 */
package com.dorvizo.serviceprovider.ui.otherorderAcitivity;

import com.dorvizo.serviceprovider.mvp.BaseView;

public interface OtherOrderContract {

    interface UserInfoView extends BaseView {

        /***
         * 通知单提交成功
         */
        void operationNoticePlaceOrder();


    }

    interface UserInfoPresenter {

        /***
         * 提交手术通知单
         */
        void operationNoticePlaceOrder(String uid, String sessionid, String plan, String cost, String order_id, String patient_id, String type_id);


    }


}
