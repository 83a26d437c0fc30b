/*
 * Sends two kinds of network request for the place-order screen and passes their results to the
 * attached view. Each request is tagged with a sequence id and handed to the shared
 * OkHttpManagement instance with this presenter as listener. The callbacks use that id to choose
 * which view method to call. Loading is shown before sending and dismissed in either callback.
 */
package com.dorvizo.serviceprovider.ui.placeorderActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.OperationNoticePlaceOrderDetailRequest;
import com.dorvizo.serviceprovider.network.request.ServiceCompanyListByOrderListRequest;
import com.dorvizo.serviceprovider.network.response.GetServiceCompanyListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PlaceOrderPresenter extends BasePresenterImpl<PlaceOrderContract.UserInfoView> implements
        PlaceOrderContract.UserInfoPresenter, IJsonResultListener {
    /**
     * Sequence ids that match a response to the request that produced it: UPLOAD_USER marks the
     * order-detail submission and UPLOAD_LOGO the service-company list.
     */
    final static int UPLOAD_USER = 1002;
    final static int UPLOAD_LOGO = 1003;

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        // With no view attached the result is dropped, and loading is not dismissed.
        if (mView == null) return;
        mView.dissmissLoading();
        // An id with no case here only dismisses loading.
        switch (response.getRequestSequenceId()) {
            case UPLOAD_USER:
                mView.operationNoticePlaceOrderDetail();
                break;
            case UPLOAD_LOGO:
               // The cast assumes a response with this id is a GetServiceCompanyListResponse; any
               // other type throws ClassCastException.
               mView.getMessagelist((GetServiceCompanyListResponse) response);
                break;
        }

    }

    @Override
    public void operationNoticePlaceOrderDetail(String uid, String sessionid,String order_id,String hospital_id, String department_id, String doctor_id, String patient_id,
                                                String patient_name, String patient_age, String patient_sex, String patient_id_num,
                                                String patient_bed_num, String patient_telephone,String operation_time,
                                                String operation_type, String hospitalized_type, String operation_name,
                                                String incision, String diagnosis, String operation_level, String operator,
                                                String assistant1, String assistant2, String assistant3,String assistant4,
                                                String anaesthesia, String remark, String doctors_advice, String return_visit_time,String service_company_id) {
        // Each argument is copied unchanged, so nulls and empty strings are sent as given. On
        // success the view is only told the submission worked, with no payload.
        mView.showLoading();
        OperationNoticePlaceOrderDetailRequest request = new OperationNoticePlaceOrderDetailRequest();
        request.setRequestSequenceId(UPLOAD_USER);
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_id = order_id;
        request.hospital_id = hospital_id;
        request.department_id = department_id;
        request.doctor_id = doctor_id;
        request.patient_id = patient_id;
        request.patient_name = patient_name;
        request.patient_age = patient_age;
        request.patient_sex = patient_sex;
        request.patient_id_num = patient_id_num;
        request.patient_bed_num = patient_bed_num;
        request.patient_telephone = patient_telephone;
        request.operation_time = operation_time;
        request.operation_type = operation_type;
        request.hospitalized_type = hospitalized_type;
        request.operation_name = operation_name;
        request.incision = incision;
        request.diagnosis = diagnosis;
        request.operation_level = operation_level;
        request.operator = operator;
        request.assistant1 = assistant1;
        request.assistant2 = assistant2;
        request.assistant3 = assistant3;
        request.assistant4 = assistant4;
        request.anaesthesia = anaesthesia;
        request.remark = remark;
        request.doctors_advice = doctors_advice;
        request.return_visit_time = return_visit_time;
        request.service_company_id = service_company_id;

        // Passing this presenter as the listener routes both outcomes back through the two
        // callbacks above.
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getServiceCompanyListByOrderListRequest(String order_id) {
        // The view gets the typed company list for this order in onResultSuccess under
        // UPLOAD_LOGO.
        mView.showLoading();
        ServiceCompanyListByOrderListRequest request = new ServiceCompanyListByOrderListRequest();
        request.order_id = order_id;
        request.setRequestSequenceId(UPLOAD_LOGO);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);

    }
}
