/*
 * Declares the presenter and view halves of the operation notice screen. Presenter methods start
 * requests for companies, product lines, products by line, tool and consumable packages, an order
 * draft, brands, and placing an order. The View declares one callback per request, each taking
 * that request's response type. For example, getOrderDraftInfo(id) is paired with
 * orderDraftInfo(DraftInfoResponse). Paging arguments are passed as strings.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.domain.OrderinfoBean;
import com.dorvizo.serviceprovider.network.response.DraftInfoResponse;
import com.dorvizo.serviceprovider.network.response.GeToolPackageListResponse;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetConsumablesPackageListResponse;
import com.dorvizo.serviceprovider.network.response.GetProductLineListResponse;
import com.dorvizo.serviceprovider.network.response.GetServiceCompanyListResponse;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;
import com.dorvizo.serviceprovider.network.response.ProductResponse;

import java.util.ArrayList;

public class OperationNoticeContract {
    /**
     * This interface is package-private, so only this package can refer to it. It is tied to this
     * contract's View through BasePresenter.
     */
    interface Presenter extends BasePresenter<OperationNoticeContract.View> {
        void getMessagelist(String token);

        void getProductLineList(String machine_model_code, String ser_code, String currentPage);

        void getProductListByLine(String line_code, String currentPage);

        void getToolPackageList(String currentPage, String pageSize);

        void getConsumablesPackageList(String currentPage, String pageSize);

        void getOrderDraftInfo(String id);

        void getBrandList();

        /**
         * Takes every order field as a separate string plus the order lines as an ArrayList. The
         * matching View callback is preciousConsumablePlaceOrder.
         */
        void preciousConsumablePlaceOrder(String token, String title, String content, String compose, String machine_model_code, String ser_code, ArrayList<OrderinfoBean> orderinfo, String receipt_type, String ware_id, String draft_id);
    }

    /**
     * This interface is public, unlike Presenter, so code outside the package can implement or
     * hold the View.
     */
    public interface View extends BaseView {
        void getMessagelist(GetServiceCompanyListResponse response);

        void getProductLineList(GetProductLineListResponse response);

        void getProductListByLine(ProductResponse response);

        void getToolPackageList(GeToolPackageListResponse response);

        void getConsumablesPackageList(GetConsumablesPackageListResponse response);

        void orderDraftInfo(DraftInfoResponse response);

        void getBrandList(GetBrandListResponse response);

        void preciousConsumablePlaceOrder(PreciousConsumablePlaceOrderResponse response);
    }
}
