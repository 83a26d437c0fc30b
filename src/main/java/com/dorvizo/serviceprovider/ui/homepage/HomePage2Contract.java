/*
 * Declares the order-screen MVP contract: each Presenter method starts one server request from
 * plain string arguments, and each View method receives that request's outcome.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.OrderListResponse;
import com.dorvizo.serviceprovider.network.response.ServiceListResponse;

public class HomePage2Contract {
    /**
     * Package-private, so only code in this package can implement or call the presenter side.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取订单列表
         */
        void getOrderlist(String uid , String sessionid ,String status ,String page,String hospital_id,String department_id,String type);

        /**
         * 取消整单
         */
        void cancelAllOrder(String uid , String sessionid ,String order_id,String cancel_reason,String cont);

        /**
         * 确认派单
         */
        void orderAssign(String uid , String order_id ,String assign_id);

        /**
         * 派单接单
         */
        void orderReceive(String uid , String order_id ,String logistics);

        /**
         * 获取服务人员列表
         */
        void getServiceList(String uid,String order_id);


    }

    public interface View extends BaseView {
        /**
         * Only the list calls carry a parsed response; cancelAllOrder, orderAssign and
         * orderReceive just signal success.
         */
        void getOrderlist(OrderListResponse orderListResponse);
        void cancelAllOrder();
        void orderAssign();
        void orderReceive();
        void getServiceList(ServiceListResponse orderListResponse);
    }
}
