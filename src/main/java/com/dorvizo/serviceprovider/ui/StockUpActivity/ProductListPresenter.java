/*
 * Drives the product-list and submission network calls for the stock-up view. Each request method
 * shows a loading dialog, fills a request object, tags it with a sequence id and queues it through
 * OkHttpManagement, with this presenter as the result listener. The results come back to
 * onResultSuccess or onResultFailure, which dismiss the dialog. Success is routed by sequence id:
 * list loads (1002) go to view.getProductList, and submissions (1003) show the server message and
 * then call view.stockUp.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.domain.OneRecycleproductinfoBean;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBean;
import com.dorvizo.serviceprovider.network.domain.RecycleproductinfoBean;
import com.dorvizo.serviceprovider.network.request.DoubleLogisticsRequest;
import com.dorvizo.serviceprovider.network.request.GetStockUpProductList2Request;
import com.dorvizo.serviceprovider.network.request.GetStockUpProductListRequest;
import com.dorvizo.serviceprovider.network.request.OneLogisticsRequest;
import com.dorvizo.serviceprovider.network.request.ProductListRequest;
import com.dorvizo.serviceprovider.network.request.StockUpRequest;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import java.util.ArrayList;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ProductListPresenter extends BasePresenterImpl<ProductListContract.UserInfoView> implements ProductListContract.UserInfoPresenter, IJsonResultListener {
    /**
     * Tag for the three list-loading requests. getStockUpProductList uses it too, so its result
     * also reaches view.getProductList.
     */
    final static int UPLOAD_USER = 1002;
    /**
     * Tag for the three submission requests, which are all handled the same way on success.
     */
    final static int UPLOAD_USERS = 1003;

    @Override
    public void getProductList(String order_goods_id, String methodName) {
        // The dialog shown here is dismissed only in the two result callbacks.
        mView.showLoading();
        ProductListRequest request = new ProductListRequest();
        request.order_goods_id = order_goods_id;
        request.setMethodName(methodName);
        request.setRequestSequenceId(UPLOAD_USER);
        // RequestBuilder is given the view as well as the request, and this presenter receives the
        // result.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);

    }

    @Override
    public void getProductList2(String order_goods_id, String keyword) {
        mView.showLoading();
        GetStockUpProductList2Request request = new GetStockUpProductList2Request();
        request.order_goods_id = order_goods_id;
        request.keyword = keyword;
        // Shares the list tag, so the filtered result also arrives at view.getProductList.
        request.setRequestSequenceId(UPLOAD_USER);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);

    }

    @Override
    public void getStockUpProductList(String order_goods_id) {
        mView.showLoading();
        GetStockUpProductListRequest request = new GetStockUpProductListRequest();
        request.order_goods_id = order_goods_id;
        request.setRequestSequenceId(UPLOAD_USER);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);

    }

    @Override
    public void stockUp(String uid, String sessionid, String order_good_id, String contagion, String cont, String is_staff, ArrayList<ProductinfoBean> order_product_info) {
        mView.showLoading();
        StockUpRequest request = new StockUpRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.contagion = contagion;
        request.cont = cont;
        request.is_staff = is_staff;
        request.order_product_info = order_product_info;
        // Tagged as a submission, so on success the view shows the server message and finishes
        // through stockUp.
        request.setRequestSequenceId(UPLOAD_USERS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    @Override
    public void doubleLogistics(String uid, String sessionid, String order_good_id, ArrayList<RecycleproductinfoBean> recycle_product_info) {
        mView.showLoading();
        DoubleLogisticsRequest request = new DoubleLogisticsRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.recycle_product_info = recycle_product_info;
        request.setRequestSequenceId(UPLOAD_USERS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    @Override
    public void oneLogistics(String uid, String sessionid, String order_good_id, ArrayList<OneRecycleproductinfoBean> recycle_product_info) {
        mView.showLoading();
        OneLogisticsRequest request = new OneLogisticsRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.recycle_product_info = recycle_product_info;
        request.setRequestSequenceId(UPLOAD_USERS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse jsonObj) {
        // The view may already be gone when the response arrives; in that case the result is
        // dropped.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(jsonObj.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse jsonObj) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // A response with any other sequence id only dismisses the loading dialog.
        switch (jsonObj.getRequestSequenceId()) {
            case UPLOAD_USERS:
                mView.showErrMsg(jsonObj.getErrMsg());
                mView.stockUp();
                break;
            case UPLOAD_USER:
                // The cast relies on every request tagged 1002 producing a ProductListResponse.
                mView.getProductList((ProductListResponse) jsonObj);
                break;
        }
    }
}
