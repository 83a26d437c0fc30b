/*
 * Pairs the medical service screen's view and presenter: each Presenter method starts one request,
 * and on success the View method of the same name receives its parsed response. The two sides must
 * therefore change together.
 */
package com.dorvizo.serviceprovider.ui.medicalserviceActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetCostItemListResponse;
import com.dorvizo.serviceprovider.network.response.GetManufacturerResponse;
import com.dorvizo.serviceprovider.network.response.GetProductLineListByBrandResponse;
import com.dorvizo.serviceprovider.network.response.MedicalServiceResponse;

public class MedicalServiceContract {

    interface View extends BaseView {
        void getManufacturer(GetManufacturerResponse successResponse);
        void getBrandList(GetBrandListResponse successResponse);
        void getProductLineListByBrand(GetProductLineListByBrandResponse successResponse);
        void getCostItemList(GetCostItemListResponse successResponse);

        void medicalService(MedicalServiceResponse successResponse);
    }

    interface Presenter extends BasePresenter<View> {


        void getManufacturer();
        void getBrandList();
        /**
         * Both ids come from the manufacturer and brand picked earlier, and the product line list
         * is filtered by them.
         */
        void getProductLineListByBrand(String manufacturer_id, String brand_id);

        void medicalService(String product_line_id, String cost_item_id);
        /**
         * The id is either a service type, for top-level cost items, or the id of a chosen cost
         * item, for its sub-items.
         */
        void getCostItemList(String id);

    }
}
