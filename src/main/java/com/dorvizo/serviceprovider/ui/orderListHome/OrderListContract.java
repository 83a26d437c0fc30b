/*
 * Declares the view and presenter interfaces for loading a page of home goods: getHomePageGood
 * takes page and page size as strings, and the view receives the response.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.GetIndexGoodsListResponse;

public class OrderListContract {

    interface View extends BaseView {
        void getHomePageGoodSuccess(GetIndexGoodsListResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomePageGood(String page, String pagesize);
    }
}
