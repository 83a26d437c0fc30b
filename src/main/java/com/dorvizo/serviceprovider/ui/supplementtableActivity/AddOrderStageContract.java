/*
 * Pairs the stage-supplement form's view with its presenter. The presenter takes the order and
 * form values as plain strings, and each result type comes back to the view as a single response
 * object. A new request therefore needs a matching method on both interfaces.
 */
package com.dorvizo.serviceprovider.ui.supplementtableActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.AddOrderStageResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

/**
 * 跟台补充表的契约：Presenter 的每个请求由 View 里同名的方法接回答。
 */
public class AddOrderStageContract {
    interface UserInfoView extends BaseView {
        void getProductList(ProductListResponse productListResponse);

        void stockUp(AddOrderStageResponse addOrderStageResponse);

        void getStageSupplement(GetStageSupplementResponse response);
    }

    interface UserInfoPresenter extends BasePresenter<UserInfoView> {
        void getProductList(String order_goods_id);

        /**
         * All 31 parameters are Strings passed by position, so callers must keep this exact order.
         * Two swapped arguments still compile and send the values under the wrong field names.
         */
        void stockUp(String uid, String sessionid, String order_good_id, String name, String start_time,
                     String end_time, String duration, String address, String diagnosis, String assistant2,
                     String assistant3, String operation_stage_main, String operation_stage_sub,
                     String operation_stage_synergy, String nurse_operation, String nurse_tour, String anesthetist,
                     String coach, String difficulty, String receiver, String certificate, String estimate,
                     String reason, String apparatus_return, String consumable_estimate, String report,
                     String screenage, String order_track, String certificate_case, String information_collection,
                     String id);

        void getStageSupplement(String order_good_id);
    }
}
