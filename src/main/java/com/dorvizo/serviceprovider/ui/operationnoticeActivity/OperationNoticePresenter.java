/*
 * Fetches the data behind the operation-notice screens (service companies, brands, product lines,
 * consumable and tool packages, products by line and draft info), submits consumable orders, and
 * hands each response back to the attached view. Every request method follows one pattern: show
 * the view's loading indicator, fill a request object, tag it with its own sequence id, and queue
 * it on the shared OkHttpManagement instance with this presenter as the listener. The listener
 * callbacks dismiss the loading indicator and route the response by that sequence id to the
 * matching view method. Each id constant must therefore stay unique and paired with exactly one
 * response type.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.domain.OrderinfoBean;
import com.dorvizo.serviceprovider.network.request.DraftInfoRequest;
import com.dorvizo.serviceprovider.network.request.GetBrandListRequest;
import com.dorvizo.serviceprovider.network.request.GetConsumablesPackageListRequest;
import com.dorvizo.serviceprovider.network.request.GetProductLineListRequest;
import com.dorvizo.serviceprovider.network.request.GetProductListByLineRequest;
import com.dorvizo.serviceprovider.network.request.GetServiceCompanyListRequest;
import com.dorvizo.serviceprovider.network.request.GetToolPackageListRequest;
import com.dorvizo.serviceprovider.network.request.PreciousConsumablePlaceOrderRequest;
import com.dorvizo.serviceprovider.network.response.DraftInfoResponse;
import com.dorvizo.serviceprovider.network.response.GeToolPackageListResponse;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetConsumablesPackageListResponse;
import com.dorvizo.serviceprovider.network.response.GetProductLineListResponse;
import com.dorvizo.serviceprovider.network.response.GetServiceCompanyListResponse;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;
import com.dorvizo.serviceprovider.network.response.ProductResponse;

import java.util.ArrayList;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OperationNoticePresenter extends BasePresenterImpl<OperationNoticeContract.View> implements OperationNoticeContract.Presenter, IJsonResultListener {


    /**
     * Sequence ids stamped on outgoing requests and read back in onResultSuccess. 10 tags the
     * service company list and 11 the brand list; check each request method for its pairing rather
     * than going by the names.
     */
    private static final int GET_HOME_PAGE = 10;
    private static final int GET_HOME_PAGES = 11;
    private static final int GET_HOME_PRODU = 12;
    private static final int GET_HOME_CONSUM = 13;

    private static final int GET_HOME_PACKS = 14;

    /**
     * 15 tags order submission, while 16 (GET_HOME_ORDER2) tags the product search by line.
     */
    private static final int GET_HOME_ORDER1 = 15;

    private static final int GET_HOME_ORDER2 = 16;

    private static final int GET_DRAFT_INFO = 17;



    @Override
    public void getMessagelist(String product_line_id) {
        // mView is used here without a null check, so these request methods expect a view to be
        // attached when they are called; the matching dismiss happens in whichever result callback
        // runs.
        mView.showLoading();
        GetServiceCompanyListRequest getProductFilerConfigRequest = new GetServiceCompanyListRequest();
        getProductFilerConfigRequest.product_line_id = product_line_id;
        getProductFilerConfigRequest.setRequestSequenceId(GET_HOME_PAGE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getProductFilerConfigRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }


    @Override
    public void getBrandList() {
        mView.showLoading();
        GetBrandListRequest getProductFilerConfigRequest = new GetBrandListRequest();
        getProductFilerConfigRequest.setRequestSequenceId(GET_HOME_PAGES);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getProductFilerConfigRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void getProductLineList(String brand_id, String service_company_id, String type) {
        mView.showLoading();
        GetProductLineListRequest request = new GetProductLineListRequest();
        request.brand_id = brand_id;
        request.service_company_id = service_company_id;
        request.type = type;
        request.setRequestSequenceId(GET_HOME_PRODU);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void getConsumablesPackageList(String service_company_id, String product_line_id) {
        mView.showLoading();
        GetConsumablesPackageListRequest getProductFilerConfigRequest = new GetConsumablesPackageListRequest();
        getProductFilerConfigRequest.product_line_id = product_line_id;
        getProductFilerConfigRequest.service_company_id = service_company_id;
        getProductFilerConfigRequest.setRequestSequenceId(GET_HOME_CONSUM);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getProductFilerConfigRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void getToolPackageList(String service_company_id, String product_line_id) {
        mView.showLoading();
        GetToolPackageListRequest getProductFilerConfigRequest = new GetToolPackageListRequest();
        getProductFilerConfigRequest.product_line_id = product_line_id;
        getProductFilerConfigRequest.service_company_id = service_company_id;
        getProductFilerConfigRequest.setRequestSequenceId(GET_HOME_PACKS);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getProductFilerConfigRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void getProductListByLine(String product_line_id, String keyword) {
        mView.showLoading();
        GetProductListByLineRequest request = new GetProductListByLineRequest();
        request.product_line_id = product_line_id;
        request.keyword = keyword;
        request.setRequestSequenceId(GET_HOME_ORDER2);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void preciousConsumablePlaceOrder(String uid, String sessionid, String type, String hospital_id, String department_id,
                                             String doctor_id, ArrayList<OrderinfoBean> orderinfo, String methodName, String draft_id,String notes) {
        mView.showLoading();
        PreciousConsumablePlaceOrderRequest workOrderRequest = new PreciousConsumablePlaceOrderRequest();
        workOrderRequest.uid = uid;
        workOrderRequest.sessionid = sessionid;
        workOrderRequest.type = type;
        workOrderRequest.hospital_id = hospital_id;
        workOrderRequest.department_id = department_id;
        workOrderRequest.doctor_id = doctor_id;
        workOrderRequest.orderinfo = orderinfo;
        workOrderRequest.draft_id = draft_id;
        workOrderRequest.notes = notes;
        workOrderRequest.setMethodName(methodName);
        workOrderRequest.setRequestSequenceId(GET_HOME_ORDER1);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(workOrderRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void getOrderDraftInfo(String draftId) {
        mView.showLoading();
        DraftInfoRequest workOrderRequest = new DraftInfoRequest(draftId);

        workOrderRequest.setRequestSequenceId(GET_DRAFT_INFO);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(workOrderRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // The view can be detached before a response arrives, and without this check the callback
        // would dereference a null view.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();

        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();

        // An id not listed falls through to default and is ignored once the loading indicator has
        // been dismissed.
        switch (javaCommonResponse.getRequestSequenceId()) {
            case GET_HOME_PAGE:
                mView.getMessagelist((GetServiceCompanyListResponse) javaCommonResponse);
                break;

            case GET_HOME_PAGES:
                mView.getBrandList((GetBrandListResponse) javaCommonResponse);
                break;

            case GET_HOME_PRODU:
                mView.getProductLineList((GetProductLineListResponse) javaCommonResponse);
                break;

            case GET_HOME_CONSUM:
                mView.getConsumablesPackageList((GetConsumablesPackageListResponse) javaCommonResponse);
                break;

            case GET_HOME_PACKS:
                mView.getToolPackageList((GeToolPackageListResponse) javaCommonResponse);
                break;

            // For order placement the response's message is shown before the response is handed to
            // the view, so the user sees that text on success as well.
            case GET_HOME_ORDER1:
                mView.showErrMsg(javaCommonResponse.getErrMsg());
                mView.preciousConsumablePlaceOrder((PreciousConsumablePlaceOrderResponse) javaCommonResponse);
                break;

            case GET_HOME_ORDER2:
                mView.getProductListByLine((ProductResponse) javaCommonResponse);
                break;
            case GET_DRAFT_INFO:
                mView.orderDraftInfo((DraftInfoResponse) javaCommonResponse);
                break;
            default:
                break;
        }
    }



}
