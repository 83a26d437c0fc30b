/*
 * Sends seven kinds of list lookups for the search screen (hospitals, departments, doctors,
 * patients, brands, products and products tied to an order) and hands each reply back to a
 * matching view callback. Each request method shows the loading indicator, fills a request object,
 * tags it with one of the sequence ids below and queues it on the shared OkHttpManagement
 * instance, with this presenter as the listener. The reply comes back through onResultSuccess or
 * onResultFailure. Both hide the loading indicator. On success the echoed sequence id alone
 * decides which view method gets the reply and what response type it is cast to.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.DoctorListRequest;
import com.dorvizo.serviceprovider.network.request.GetBrandListRequest2;
import com.dorvizo.serviceprovider.network.request.GetOrderProductListRequest;
import com.dorvizo.serviceprovider.network.request.HospitalDepartmentRequest;
import com.dorvizo.serviceprovider.network.request.HospitalListRequest;
import com.dorvizo.serviceprovider.network.request.PatientListRequest;
import com.dorvizo.serviceprovider.network.request.ProductList1Request;
import com.dorvizo.serviceprovider.network.response.DoctorListResponse;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductListResponse;
import com.dorvizo.serviceprovider.network.response.HospitalDepartmentResponse;
import com.dorvizo.serviceprovider.network.response.HospitalListResponse;
import com.dorvizo.serviceprovider.network.response.PatientListResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class SearchUserPresenter extends BasePresenterImpl<SearchUserContract.UserInfoView> implements SearchUserContract.UserInfoPresenter, IJsonResultListener {
    /**
     * Sequence ids are set on each outgoing request and read back from the response in
     * onResultSuccess. They must stay distinct, or a reply would be cast to another request's
     * response type.
     */
    static final int UPLOAD_USER = 1002;
    static final int UPLOAD_DEPT = 1003;
    static final int UPLOAD_DOTE = 1004;
    static final int UPLOAD_PATE = 1005;
    static final int UPLOAD_PATES = 1006;
    static final int UPLOAD_PATESS = 1007;//获取商品列表接口
    static final int UPLOAD_PATESSS = 1008;//获取订单关联产品接口


    /**
     * 获取医院列表
     */
    @Override
    public void getHospitalList(String name, String methodName, String uid, String sessionid) {
        // The loading indicator shown here is hidden again by whichever of onResultSuccess or
        // onResultFailure the reply triggers.
        mView.showLoading();
        HospitalListRequest request = new HospitalListRequest();
        request.name = name;
        request.uid = uid;
        request.sessionid = sessionid;
        // The caller supplies the server method name here, as in getHospitalDepartment; the other
        // request methods set none themselves.
        request.setMethodName(methodName);
        request.setRequestSequenceId(UPLOAD_USER);
        // The builder holds the view and the request, and the pair is queued with this presenter
        // as the listener that receives the reply.
        RequestBuilder Builder = new RequestBuilder(mView);
        Builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(Builder, this);
    }

    /**
     * 获取住院信息（此处仅用于获取科室）
     */
    @Override
    public void getHospitalDepartment(String hospital_id, String methodName, String uid, String sessionid) {
        mView.showLoading();
        HospitalDepartmentRequest request = new HospitalDepartmentRequest();
        request.hospital_id = hospital_id;
        request.uid = uid;
        request.sessionid = sessionid;
        request.setMethodName(methodName);
        // Tagged 1003, so onResultSuccess routes the reply to the view's getHospitalDepartment as
        // a HospitalDepartmentResponse.
        request.setRequestSequenceId(UPLOAD_DEPT);
        RequestBuilder Builder = new RequestBuilder(mView);
        Builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(Builder, this);
    }
    /**
     * 获取科室医生列表
     */
    @Override
    public void getDoctorList(String department_id) {
        mView.showLoading();
        // Only the department id is sent: no uid, session or method name is set on this request.
        DoctorListRequest request = new DoctorListRequest();
        request.department_id = department_id;
        request.setRequestSequenceId(UPLOAD_DOTE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
    @Override
    public void getPatientList(String hospital_id, String patient_name, String uid) {
        mView.showLoading();
        // Patients are looked up by hospital id and a patient name, together with the user id, and
        // the request is tagged UPLOAD_PATE (1005).
        PatientListRequest request = new PatientListRequest();
        request.hospital_id = hospital_id;
        request.patient_name = patient_name;
        request.uid = uid;
        request.setRequestSequenceId(UPLOAD_PATE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
    /*
     * 获取品牌列表
     * */
    @Override
    public void getBrandList(String service_company_id, String name) {
        mView.showLoading();
        GetBrandListRequest2 request = new GetBrandListRequest2();
        request.service_company_id = service_company_id;
        request.name = name;
        request.setRequestSequenceId(UPLOAD_PATES);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
    /*
     * 原产品列表
     * */
    @Override
    public void getProductList(String order_goods_id, String product_line_id, String keyword) {
        mView.showLoading();
        // Sends the order goods id, product line and keyword, and is tagged 1007 so the reply is
        // cast to ProductListResponse.
        ProductList1Request request = new ProductList1Request();
        request.order_goods_id = order_goods_id;
        request.product_line_id = product_line_id;
        request.keyword = keyword;
        request.setRequestSequenceId(UPLOAD_PATESS);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
    /*
     * 订单关联产品
     * */
    @Override
    public void getOrderProductList(String order_id, String brand_id, String product_line_id, String keyword) {
        mView.showLoading();
        // Filters an order's products by brand, product line and keyword, and is tagged 1008 for
        // the getOrderProductList callback.
        GetOrderProductListRequest request = new GetOrderProductListRequest();
        request.order_id = order_id;
        request.brand_id = brand_id;
        request.product_line_id = product_line_id;
        request.keyword = keyword;
        request.setRequestSequenceId(UPLOAD_PATESSS);
        RequestBuilder Builder = new RequestBuilder(mView);
        Builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(Builder, this);
    }
    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A reply that arrives after the view has been detached is dropped; otherwise the loading
        // indicator is hidden and the server's error text is shown.
        if (mView == null) return;
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();
        // The echoed id picks both the callback and the cast. For example, a reply to getBrandList
        // carries 1006 (UPLOAD_PATES) and reaches the view's getBrandList as a
        // GetBrandListResponse. An id not listed matches no case, so loading is hidden but no
        // callback runs.
        switch (response.getRequestSequenceId()) {
            case UPLOAD_USER://获取医院列表
                mView.getHospitalList((HospitalListResponse) response);
                break;
            case UPLOAD_DEPT://获取医院科室
                mView.getHospitalDepartment((HospitalDepartmentResponse) response);
                break;
            case UPLOAD_DOTE://获取科室医生列表
                mView.getDoctorList((DoctorListResponse) response);
                break;
            case UPLOAD_PATE://获取患者列表
                mView.getPatientList((PatientListResponse) response);
                break;
            case UPLOAD_PATES://获取品牌列表
                mView.getBrandList((GetBrandListResponse) response);
                break;
            case UPLOAD_PATESS://获取商品列表
                mView.getProductList((ProductListResponse) response);
                break;
            case UPLOAD_PATESSS://获取订单关联产品
                mView.getOrderProductList((GetOrderProductListResponse) response);
                break;
        }
    }
}
