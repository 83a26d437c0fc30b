/*
 * Pairs the view callbacks and the presenter requests for the stock-up screens. Each presenter
 * method starts one network call, and its outcome comes back through UserInfoView: product lists,
 * or a stockUp signal once a submission succeeds.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.domain.OneRecycleproductinfoBean;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBean;
import com.dorvizo.serviceprovider.network.domain.RecycleproductinfoBean;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import java.util.ArrayList;

public interface ProductListContract {
    interface UserInfoView extends BaseView {
        void getProductList(ProductListResponse response);

        void getStockUpProductList(ProductListResponse response);

        /**
         * Called after a submission succeeds, once its message has been shown.
         */
        void stockUp();
    }

    interface UserInfoPresenter {
        /**
         * methodName selects the server method that the request is sent to.
         */
        void getProductList(String order_goods_id, String methodName);

        void getProductList2(String order_goods_id, String keyword);

        void getStockUpProductList(String order_goods_id);

        /**
         * Sends the chosen products with their quantities in order_product_info, together with the
         * session values.
         */
        void stockUp(String uid, String sessionid, String order_good_id, String contagion,
                     String cont, String is_staff, ArrayList<ProductinfoBean> order_product_info);

        void doubleLogistics(String uid, String sessionid, String order_good_id, ArrayList<RecycleproductinfoBean> recycle_product_info);

        void oneLogistics(String uid, String sessionid, String order_good_id, ArrayList<OneRecycleproductinfoBean> recycle_product_info);
    }
}
