/*
 * Sends the follow-table screen's network calls and routes each reply back to the view. Every
 * request method shows the loading indicator, fills one request object, stamps it with a sequence
 * id and queues it on the shared OkHttpManagement instance, with this presenter as result
 * listener. When a reply arrives, onResultFailure or onResultSuccess hides the indicator. On
 * success, the switch on the sequence id picks both the view callback and the response type to
 * cast to. The ids set in the request methods and the case labels of that switch must therefore
 * stay in step.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.domain.AddOperationRecordGoodsBean;
import com.dorvizo.serviceprovider.network.request.AddOperationRecordStep1Request;
import com.dorvizo.serviceprovider.network.request.AddOperationRecordStep2Request;
import com.dorvizo.serviceprovider.network.request.AddOperationRecordStep3Request;
import com.dorvizo.serviceprovider.network.request.AddTrackRequest;
import com.dorvizo.serviceprovider.network.request.GetOperationRecordProductRequest;
import com.dorvizo.serviceprovider.network.request.GetOperationRecordRequest;
import com.dorvizo.serviceprovider.network.request.GetOrderBrandListRequest;
import com.dorvizo.serviceprovider.network.request.GetOrderProductLineListRequest;
import com.dorvizo.serviceprovider.network.request.GetOrderProductListRequest;
import com.dorvizo.serviceprovider.network.request.GetSpecListRequest;
import com.dorvizo.serviceprovider.network.request.GetStageSupplementRequest;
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

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FollowTablePresenter  extends BasePresenterImpl<FollowTableContract.View> implements FollowTableContract.Presenter, IJsonResultListener {

    /**
     * Sequence id of the stage-supplement request; the switch in onResultSuccess matches it as the
     * literal 1, so changing this value alone would leave those replies unrouted.
     */
    private static final int USER_LOGIN = 1;
    /**
     * Ids 101 to 108 tag the remaining requests, one switch case each; they must stay distinct
     * from each other and from USER_LOGIN, since duplicate case labels do not compile.
     */
    static final int GET_VERIFY_CODE = 101;
    /**
     * Shared by step 1, the goods step and step 3 of the operation record, so all three replies
     * reach mView.addOperationRecordStep1 cast to RecordResponse.
     */
    static final int GET_VERIFY_CODES = 102;
    static final int GET_VERIFY_CODESS = 103;
    static final int GET_VERIFY_CODESSS = 104;
    static final int GET_VERIFY_CODESSSS = 105;
    static final int GET_VERIFY_CODESSSSS = 106;
    static final int GET_VERIFY_CODESSSSSS = 107;
    static final int GET_VERIFY_CODESSSSSSS = 108;

    /**
     * Copies every argument, including id, into the AddTrackRequest field of the same name; the
     * parameter order differs from the assignment order, so match by name when adding one.
     */
    @Override
    public void addTrack(String uid, String sessionid, String order_good_id, String name, String address, String diagnosis, String operator, String operation_stage_main, String operation_stage_synergy, String charge_agreed, String patient_name, String patient_telephone, String patient_id_num, String patient_sex,String patient_age, String operation_type,String assistant3, String assistant2 , String operation_stage_sub, String nurse_operation, String nurse_tour, String anesthetist, String id) {
        mView.showLoading();
        AddTrackRequest request = new AddTrackRequest();
        request.id = id;
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.name = name;
        request.address = address;
        request.diagnosis = diagnosis;
        request.operator = operator;
        request.operation_stage_main = operation_stage_main;
        request.operation_stage_synergy = operation_stage_synergy;
        request.charge_agreed = charge_agreed;
        request.patient_name = patient_name;
        request.patient_telephone = patient_telephone;
        request.patient_id_num = patient_id_num;
        request.patient_sex = patient_sex;
        request.patient_age = patient_age;
        request.operation_type = operation_type;
        request.anesthetist = anesthetist;
        request.nurse_operation = nurse_operation;
        request.nurse_tour = nurse_tour;
        request.assistant2 = assistant2;
        request.assistant3 = assistant3;
        request.operation_stage_sub = operation_stage_sub;
        request.setRequestSequenceId(GET_VERIFY_CODE);
        // RequestBuilder wraps mView while this presenter is the listener, so the reply comes back
        // through onResultSuccess or onResultFailure below.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Fetches stage supplement data for one order good; tagged with USER_LOGIN (1), so the reply
     * goes to mView.getStageSupplement.
     */
    @Override
    public void getStageSupplement(String order_good_id) {
        mView.showLoading();
        GetStageSupplementRequest getStageSupplementRequest=new GetStageSupplementRequest();
        getStageSupplementRequest.order_good_id=order_good_id;
        getStageSupplementRequest.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(getStageSupplementRequest), this);
    }

    /**
     * First of a brand, product line, product chain: each later call takes the order id plus the
     * ids of the levels above it.
     */
    @Override
    public void getOrderBrandList(String order_id) {
        mView.showLoading();
        GetOrderBrandListRequest request = new GetOrderBrandListRequest();
        request.order_id = order_id;
        request.setRequestSequenceId(GET_VERIFY_CODESS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Reply arrives tagged GET_VERIFY_CODESSS (104) and goes to mView.getOrderProductLineList.
     */
    @Override
    public void getOrderProductLineList(String order_id, String brand_id) {
        mView.showLoading();
        GetOrderProductLineListRequest request = new GetOrderProductLineListRequest();
        request.order_id = order_id;
        request.brand_id = brand_id;
        request.setRequestSequenceId(GET_VERIFY_CODESSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Needs all three ids; the reply, tagged 105, goes to mView.getOrderProductList.
     */
    @Override
    public void getOrderProductList(String order_id, String brand_id, String product_line_id) {
        mView.showLoading();
        GetOrderProductListRequest request = new GetOrderProductListRequest();
        request.order_id = order_id;
        request.brand_id = brand_id;
        request.product_line_id = product_line_id;
        request.setRequestSequenceId(GET_VERIFY_CODESSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Sends the product list for an existing record named by record_id; the list object itself is
     * stored on the request.
     */
    @Override
    public void addOperationRecordGoods(String sessionid, String record_id, String uid, List<AddOperationRecordGoodsBean> product_info) {
        mView.showLoading();
        AddOperationRecordStep2Request request = new AddOperationRecordStep2Request();
        request.sessionid = sessionid;
        request.record_id = record_id;
        request.uid = uid;
        request.product_info = product_info;
        request.setRequestSequenceId(GET_VERIFY_CODES);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Builds the first part of an operation record from patient, department, operation and
     * disinfection details; patient_id_num is declared eighth but assigned last, so check fields
     * by name.
     */
    @Override
    public void addOperationRecordStep1(String sessionid, String order_good_id, String uid, String patient_name, String department_name, String department_id, String patient_bed_num, String patient_id_num, String operation_time, String operation_name, String company_name, String manufacturer_name, String disinfect_address, String num, String is_culture) {
        mView.showLoading();
        AddOperationRecordStep1Request request = new AddOperationRecordStep1Request();
        request.order_good_id = order_good_id;
        request.sessionid = sessionid;
        request.uid = uid;
        request.patient_name = patient_name;
        request.department_name = department_name;
        request.department_id = department_id;
        request.patient_bed_num = patient_bed_num;
        request.operation_time = operation_time;
        request.operation_name = operation_name;
        request.company_name = company_name;
        request.manufacturer_name = manufacturer_name;
        request.disinfect_address = disinfect_address;
        request.num = num;
        request.is_culture = is_culture;
        request.patient_id_num = patient_id_num;
        // Same id as the goods and step 3 calls, so from the callback alone the view cannot tell
        // which of the three a RecordResponse answers.
        request.setRequestSequenceId(GET_VERIFY_CODES);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Completes the record named by record_id with washing, timing, blood volume, urine volume and
     * tour values; its reply also goes to addOperationRecordStep1.
     */
    @Override
    public void addOperationRecordStep3(String sessionid, String uid,String record_id, String wash, String start_time, String population, String end_time, String blood_volume, String urine_volume, String tour, String order_good_id) {
        mView.showLoading();
        AddOperationRecordStep3Request request = new AddOperationRecordStep3Request();
        request.sessionid = sessionid;
        request.record_id = record_id;
        request.uid = uid;
        request.wash = wash;
        request.start_time = start_time;
        request.population = population;
        request.end_time = end_time;
        request.blood_volume = blood_volume;
        request.urine_volume = urine_volume;
        request.tour = tour;
        request.order_good_id = order_good_id;
        request.setRequestSequenceId(GET_VERIFY_CODES);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Loads the operation record of one order good; the reply, tagged 106, goes to
     * mView.getOperationRecord.
     */
    @Override
    public void getOperationRecord(String order_good_id) {
        mView.showLoading();
        GetOperationRecordRequest request = new GetOperationRecordRequest();
        request.order_good_id = order_good_id;
        request.setRequestSequenceId(GET_VERIFY_CODESSSSS);
        // Only this request is queued through addRequest2 rather than addRequest.
        OkHttpManagement.getInstance().addRequest2(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Loads the products of one record; the reply, tagged 107, goes to
     * mView.getOperationRecordProduct.
     */
    @Override
    public void getOperationRecordProduct(String record_id) {
        mView.showLoading();
        GetOperationRecordProductRequest request = new GetOperationRecordProductRequest();
        request.record_id = record_id;
        request.setRequestSequenceId(GET_VERIFY_CODESSSSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Loads the specifications of one product; the reply, tagged 108, goes to mView.getSpecList.
     */
    @Override
    public void getSpecList(String product_id) {
        mView.showLoading();
        GetSpecListRequest request = new GetSpecListRequest();
        request.product_id = product_id;
        request.setRequestSequenceId(GET_VERIFY_CODESSSSSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Returns early when no view is attached, so a late failure neither hides the indicator nor
     * shows a message; otherwise it hides loading and shows the response's error text.
     */
    @Override
    public void onResultFailure(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    /**
     * Same early return as on failure; otherwise loading is hidden before the reply is dispatched
     * by its sequence id.
     */
    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // Example: getOrderProductList sets 105 (GET_VERIFY_CODESSSS), so its reply hits that case
        // and is cast to GetOrderProductListResponse. An id with no case leaves the indicator
        // hidden and calls no view method.
        switch (response.getRequestSequenceId()) {
            case GET_VERIFY_CODE:
                mView.addTrack((AddTrackResponse) response);
                break;
            case GET_VERIFY_CODES:
                mView.addOperationRecordStep1((RecordResponse) response);
                break;

            case GET_VERIFY_CODESS:
                mView.getOrderBrandList((GetOrderBrandListResponse) response);
                break;
            case GET_VERIFY_CODESSS:
                mView.getOrderProductLineList((GetOrderProductLineListResponse) response);
                break;
            case GET_VERIFY_CODESSSS:
                mView.getOrderProductList((GetOrderProductListResponse) response);
                break;
            case GET_VERIFY_CODESSSSS:
                if (response!=null)
                mView.getOperationRecord((GetOperationRecordResponse) response);
                break;
            case GET_VERIFY_CODESSSSSS:
                mView.getOperationRecordProduct((GetOperationRecordProductResponse) response);
                break;
            case GET_VERIFY_CODESSSSSSS:
                mView.getSpecList((GetSpecListResponse) response);
                break;
            // Literal 1 equals USER_LOGIN, the id set by getStageSupplement; as the last case it
            // needs no break.
            case 1:
                mView.getStageSupplement((GetStageSupplementResponse) response);
        }
    }
}
