/*
 * Issues the medical service screen's five network requests and routes each result back to the
 * view. Every public method builds a request, stamps it with its own sequence id, wraps it in a
 * RequestBuilder with the current view, and queues it on the shared OkHttpManagement instance with
 * this presenter as listener. Both listener callbacks hide loading. A failure then shows its error
 * message, and a success is dispatched by sequence id to the View method of the same name, cast to
 * the matching response class.
 */
package com.dorvizo.serviceprovider.ui.medicalserviceActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.GetBrandListRequest;
import com.dorvizo.serviceprovider.network.request.GetCostItemListRequest;
import com.dorvizo.serviceprovider.network.request.GetManufacturerRequest;
import com.dorvizo.serviceprovider.network.request.GetProductLineListByBrandRequest;
import com.dorvizo.serviceprovider.network.request.MedicalServiceRequest;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetCostItemListResponse;
import com.dorvizo.serviceprovider.network.response.GetManufacturerResponse;
import com.dorvizo.serviceprovider.network.response.GetProductLineListByBrandResponse;
import com.dorvizo.serviceprovider.network.response.MedicalServiceResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MedicalServicePresenter extends BasePresenterImpl<MedicalServiceContract.View>
        implements MedicalServiceContract.Presenter, IJsonResultListener {

    /**
     * Sequence ids 10 to 14, one per request kind; onResultSuccess maps each back to its response
     * class, so an id reused for a different request would cast the wrong response.
     */
    private final static int GET_HOME_PAGE = 10;
    private final static int GET_HOME_PAGES = 11;
    private final static int GET_HOME_PAGELINE = 12;
    private final static int GET_HOME_PAGEPRICE = 13;
    private final static int GET_HOME_PAGEPRICEA = 14;



    /**
     * 获取生产企业
     */
    @Override
    public void getManufacturer() {
        GetManufacturerRequest request = new GetManufacturerRequest();
        request.setRequestSequenceId(GET_HOME_PAGE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    /**
     * 获取品牌列表
     */
    @Override
    public void getBrandList() {
        GetBrandListRequest request = new GetBrandListRequest();
        request.setRequestSequenceId(GET_HOME_PAGES);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    /**
     * 获取产品线列表
     */
    @Override
    public void getProductLineListByBrand(String manufacturer_id, String brand_id) {
        GetProductLineListByBrandRequest request = new GetProductLineListByBrandRequest();
        // Fields are set directly on the request before it is queued, and both ids come from the
        // fragment's earlier picks.
        request.manufacturer_id=manufacturer_id;
        request.brand_id=brand_id;
        request.setRequestSequenceId(GET_HOME_PAGELINE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    /**
     * 服务招标
     * @param product_line_id
     * @param cost_item_id
     */
    @Override
    public void medicalService(String product_line_id, String cost_item_id) {
        MedicalServiceRequest request = new MedicalServiceRequest();
        // The cost id may belong to a top-level or a second-level item, whichever the fragment
        // stored last.
        request.product_line_id=product_line_id;
        request.cost_item_id=cost_item_id;
        request.setRequestSequenceId(GET_HOME_PAGEPRICEA);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);

    }

    /**
     * 获取费用
     */
    @Override
    public void getCostItemList(String id) {
        GetCostItemListRequest request = new GetCostItemListRequest();
        // Both cost levels use this one sequence id, so the response does not tell which level it
        // is; the view tells them apart by its own type field.
        request.id=id;
        request.setRequestSequenceId(GET_HOME_PAGEPRICE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse failureResponse) {
        // Returns without any view call when no view is attached, so late responses after
        // detaching are ignored.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(failureResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse successResponse) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();

        // An unknown sequence id falls through with only loading dismissed.
        switch (successResponse.getRequestSequenceId()) {
            case GET_HOME_PAGE:
                mView.getManufacturer((GetManufacturerResponse) successResponse);
                break;
            case GET_HOME_PAGES:
                mView.getBrandList((GetBrandListResponse) successResponse);
                break;
            case GET_HOME_PAGELINE:
                mView.getProductLineListByBrand((GetProductLineListByBrandResponse) successResponse);
                break;
            case GET_HOME_PAGEPRICE:
                mView.getCostItemList((GetCostItemListResponse) successResponse);
                break;
            case GET_HOME_PAGEPRICEA:
                mView.medicalService((MedicalServiceResponse) successResponse);
                break;
        }

    }
}
