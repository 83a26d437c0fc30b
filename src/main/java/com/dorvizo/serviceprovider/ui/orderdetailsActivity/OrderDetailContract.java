/*
 * Declares the contract between the order-detail presenter and the screens that show its results.
 * Presenter methods send requests from ids and user credentials, and View callbacks receive the
 * results. ImageViewActivity implements View and calls getOrderStock, getRecycleInfo,
 * completeStockup and confirmStorage on the presenter.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.GetStockImgResponse;
import com.dorvizo.serviceprovider.network.response.GetStockUpInfoResponse;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;
import com.dorvizo.serviceprovider.network.response.PostOrderStockResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

/**
 * Nests both halves so that a screen and its presenter implement matching interfaces.
 */
public interface OrderDetailContract {
    interface Presenter {
        void orderDetail(String device_id, String session_id);
        void getOrderStock(String orderId);
        void getRecycleInfo(String orderId);
        void disinfectComplete(String userid, String userken,String id,String imagelist);
        /**
         * When called from ImageViewActivity, imagelist is the uploaded URLs joined by commas with
         * no leading comma.
         */
        void completeStockup(String userid, String userken,String id,String imagelist);
        void getStockUpInfo(String id);
        /**
         * is_staff carries the SMS flag, "0" or "1", taken from ImageViewActivity's switch.
         */
        void confirmStorage(String userid ,String sessionid,String id,String imagelist,String  is_staff);
        void orderGoodsReceive(String userid ,String sessionid,String id);
        void getStockImg(String userid ,String sessionid,String id);
        void confirmRemit(String userid,String sessionid,String id,String details);
    }
    /**
     * Callbacks that deliver presenter results to the screen. disinfectComplete and confirmRemit
     * carry no data.
     */
    interface View extends BaseView{
        void orderDetail(OrderDetailResponse response);
        void disinfectComplete();
        void orderStock(PostOrderStockResponse response);
        void getRecycleInfo(ProductListResponse response);
        void getStockUpInfo(GetStockUpInfoResponse response);
        void getStockImg(GetStockImgResponse response);
        void confirmRemit( );
    }

}
