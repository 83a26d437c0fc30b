/*
 * Declares the callbacks the information page receives and the two calls its presenter makes:
 * submitting the patient and operation details for an order, and loading that order's service
 * companies. Every value, ids, ages and times included, passes as a string, so any formatting
 * happens before the call.
 */
package com.dorvizo.serviceprovider.ui.placeorderActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.GetServiceCompanyListResponse;

/**
 * 完善信息页与其 presenter 之间的约定。
 */
public interface PlaceOrderContract {

    interface UserInfoView extends BaseView {
        /***
         * 手术信息提交成功
         */
        void operationNoticePlaceOrderDetail();

        /***
         * 订单的服务商列表
         */
        void getMessagelist(GetServiceCompanyListResponse response);
    }

    /**
     * The thirty parameters of operationNoticePlaceOrderDetail are all positional strings, so
     * callers must keep this exact order; swapping two, such as assistant1 and assistant2, still
     * compiles.
     */
    interface UserInfoPresenter {
        /***
         * 提交患者与手术信息
         */
        void operationNoticePlaceOrderDetail(String uid, String sessionid, String order_id, String hospital_id, String department_id, String doctor_id, String patient_id,
                                             String patient_name, String patient_age, String patient_sex, String patient_id_num, String patient_bed_num, String patient_telephone,
                                             String operation_time, String operation_type, String hospitalized_type, String operation_name, String incision, String diagnosis,
                                             String operation_level, String operator, String assistant1, String assistant2, String assistant3, String assistant4,
                                             String anaesthesia, String remark, String doctors_advice, String return_visit_time, String service_company_id);

        /***
         * 订单的服务商列表
         */
        void getServiceCompanyListByOrderListRequest(String order_id);
    }
}
