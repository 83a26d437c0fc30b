/*
 * Declares the View and Presenter shared by the follow-table screen and the three-step operation
 * record. The product lookups narrow step by step: getOrderProductLineList needs a brand_id,
 * getOrderProductList needs a brand_id and a product_line_id, and getSpecList needs a product_id.
 * A caller must therefore hold the earlier choice before asking for the next list. The read
 * requests take only ids, while addTrack and the record saves also carry uid and sessionid.
 * addOperationRecordGoods and addOperationRecordStep3 have no View method of their own name.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.domain.AddOperationRecordGoodsBean;
import com.dorvizo.serviceprovider.network.response.AddTrackResponse;
import com.dorvizo.serviceprovider.network.response.GetOperationRecordProductResponse;
import com.dorvizo.serviceprovider.network.response.GetOperationRecordResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductLineListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductListResponse;
import com.dorvizo.serviceprovider.network.response.GetSpecListResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.RecordResponse;

import java.util.List;

/**
 * 跟台表与手术记录单（三步）共用的契约：Presenter 的每个请求由 View 里同名的方法接回答。
 */
public class FollowTableContract {
    interface View extends BaseView {
        void getOrderProductLineList(GetOrderProductLineListResponse getOrderProductLineListResponse);

        void getOrderProductList(GetOrderProductListResponse getOrderProductListResponse);

        void getSpecList(GetSpecListResponse getSpecListResponse);

        void getOrderBrandList(GetOrderBrandListResponse getOrderBrandListResponse);

        void getOperationRecord(GetOperationRecordResponse getOperationRecordResponse);

        void getOperationRecordProduct(GetOperationRecordProductResponse getOperationRecordProductResponse);

        /**
         * 手术记录单第一、二、三步保存后都由这里接回答
         */
        void addOperationRecordStep1(RecordResponse recordResponse);

        void addTrack(AddTrackResponse response);

        void getStageSupplement(GetStageSupplementResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Every argument is a String passed by position, so swapping two neighbours still compiles
         * and sends the values under the wrong names; keep callers in this exact order.
         */
        void addTrack(String uid, String sessionid, String order_good_id, String name, String address, String diagnosis, String operator, String operation_stage_main, String operation_stage_synergy, String charge_agreed, String patient_name, String patient_telephone, String patient_id_num, String patient_sex, String patient_age, String operation_type, String assistant3, String assistant2, String operation_stage_sub, String nurse_operation, String nurse_tour, String anesthetist, String id);

        void getStageSupplement(String order_good_id);

        void getOrderBrandList(String order_id);

        /**
         * Returns product lines only within the chosen brand of this order.
         */
        void getOrderProductLineList(String order_id, String brand_id);

        /**
         * Narrows to products within the chosen brand and product line of this order.
         */
        void getOrderProductList(String order_id, String brand_id, String product_line_id);

        /**
         * Saves the product rows for an existing record identified by record_id, which the caller
         * must already hold.
         */
        void addOperationRecordGoods(String sessionid, String record_id, String uid, List<AddOperationRecordGoodsBean> product_info);

        /**
         * Unlike addOperationRecordStep3, sessionid comes first and uid third after order_good_id;
         * is_culture and num are strings too.
         */
        void addOperationRecordStep1(String sessionid, String order_good_id, String uid, String patient_name, String department_name, String department_id, String patient_bed_num, String patient_id_num, String operation_time, String operation_name, String company_name, String manufacturer_name, String disinfect_address, String num, String is_culture);

        /**
         * Here uid is second and record_id third, with order_good_id last; the order differs from
         * the step-one save, so check each argument's position.
         */
        void addOperationRecordStep3(String sessionid, String uid, String record_id, String wash, String start_time, String population, String end_time, String blood_volume, String urine_volume, String tour, String order_good_id);

        void getOperationRecord(String order_good_id);

        /**
         * Keyed by record_id, not order_good_id, so it follows a call that yielded the record.
         */
        void getOperationRecordProduct(String record_id);

        void getSpecList(String product_id);
    }
}
