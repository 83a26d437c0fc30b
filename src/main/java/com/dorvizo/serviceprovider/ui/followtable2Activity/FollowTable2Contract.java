/*
 * Declares the calls between a screen and its presenter. Each Presenter request has a View
 * callback with the same name that receives the result. The presenter is typed to this View
 * through BasePresenter, so results reach the screen only through these methods.
 */
package com.dorvizo.serviceprovider.ui.followtable2Activity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.domain.OrderinfogenBean;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetSpecListResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.network.response.StockupintResponse;

import java.util.ArrayList;

public class FollowTable2Contract {
    interface View extends BaseView {
        void getSpecList(GetSpecListResponse getSpecListResponse);

        void getProductList(ProductListResponse productListResponse);

        /**
         * Carries no data; this call is the only signal the screen gets back for addTrackGood.
         */
        void addTrackGood();

        void getStageSupplement(GetStageSupplementResponse getStageSupplementResponse);

        void GetBrandListByOrderRequest(GetBrandListResponse getBrandListResponse);

        /**
         * Takes the same ProductListResponse type as getProductList, so the screen tells the two
         * results apart by which method was called.
         */
        void getlineListByOrder(ProductListResponse productListResponse);

        void getStockUpInfo(StockupintResponse stockupintResponse);

    }

    interface Presenter extends BasePresenter<View> {
        void getSpecList(String goodsId);

        void getProductList(String orderCode);

        /**
         * Sends six values, with spec as a list of OrderinfogenBean; the result comes back through
         * View.addTrackGood.
         */
        void addTrackGood(String orderId, String goodxinghao, String type, ArrayList<OrderinfogenBean> spec, String weight, String danwei);

        void getStageSupplement(String rowid);

        void GetBrandListByOrderRequest(String orderId);

        void getlineListByOrder(String orderId, String productType);

        void getStockUpInfo(String s);

    }
}
