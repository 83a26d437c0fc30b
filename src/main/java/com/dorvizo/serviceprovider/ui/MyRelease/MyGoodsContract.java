/*
 * Defines the calls between the goods-list screen and its presenter. Presenter methods start
 * network calls keyed by user id and session id, and the matching View callbacks report each
 * result back.
 */
package com.dorvizo.serviceprovider.ui.MyRelease;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;

public interface MyGoodsContract {
    interface View extends BaseView {

        void myGoods(GoodsListResponse bean);
        void deleteGoods();
        void confirmGoods();
        void deliverGoods();

    }

    interface Presenter {

        /**
         * type selects which list the server returns; the presenter maps only "1", "2" and "3" to
         * a method name.
         */
        void myGoods(String uid, String sessionid, String type);
        void deleteGoods(String uid, String sessionid, String goods_id);
        void deliverGoods(String uid, String sessionid, String order_id, String express_delivery, String express_num);
        void confirmGoods(String uid, String sessionid, String order_id);


    }
}
