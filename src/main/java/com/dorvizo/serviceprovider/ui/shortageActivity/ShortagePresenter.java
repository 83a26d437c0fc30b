/*
 * Sends the shortage page's three requests, each tagged with its own sequence id, and calls
 * showLoading on the view before each one. Replies come back to this same listener: a failure
 * closes the loading state and shows the server's error text, and a success is told apart by
 * sequence id and cast to the response type of that request. A successful replenishment shows the
 * server's message and then calls stockUp on the view.
 */
package com.dorvizo.serviceprovider.ui.shortageActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBuBean;
import com.dorvizo.serviceprovider.network.request.EmployeeListRequest;
import com.dorvizo.serviceprovider.network.request.ProductListRequest;
import com.dorvizo.serviceprovider.network.request.ReplenishmentRequest;
import com.dorvizo.serviceprovider.network.response.EmployeeListResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import java.util.ArrayList;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 缺货页面：员工列表、待调货产品列表、补单提交，按请求序号分发结果
 */
public class ShortagePresenter extends BasePresenterImpl<ShortageContract.UserInfoView> implements ShortageContract.UserInfoPresenter, IJsonResultListener {
    /**
     * The ids only need to differ among the requests this presenter sends, since onResultSuccess
     * switches on them; a new request needs a new value here and a new case below.
     */
    final static int EMPLOYEE_LIST = 1001;
    final static int PRODUCT_LIST = 1002;
    final static int REPLENISHMENT = 1003;

    @Override
    public void getEmployeeList(String uid, String sessionid) {
        // mView is used without a null check when sending, so these calls are only valid while the
        // view is attached; the reply handlers check it because the view may be gone by then.
        mView.showLoading();
        EmployeeListRequest request = new EmployeeListRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.setRequestSequenceId(EMPLOYEE_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    @Override
    public void getProductList(String order_goods_id, String methodName) {
        mView.showLoading();
        ProductListRequest request = new ProductListRequest();
        request.order_goods_id = order_goods_id;
        request.setMethodName(methodName);
        request.setRequestSequenceId(PRODUCT_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    @Override
    public void stockUp(String uid, String sessionid, String order_good_id, String add_goods_staff_id,
                        String need_pay, ArrayList<ProductinfoBuBean> order_product_info, String staff_cont) {
        mView.showLoading();
        ReplenishmentRequest request = new ReplenishmentRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.add_goods_staff_id = add_goods_staff_id;
        request.need_pay = need_pay;
        request.order_product_info = order_product_info;
        request.staff_cont = staff_cont;
        request.setRequestSequenceId(REPLENISHMENT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse jsonObj) {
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
        switch (jsonObj.getRequestSequenceId()) {
            case EMPLOYEE_LIST:
                // Each cast relies on the sequence id matching the request that was sent; a
                // mismatched pair would throw ClassCastException.
                mView.getEmployeeList((EmployeeListResponse) jsonObj);
                break;
            case PRODUCT_LIST:
                mView.getProductList((ProductListResponse) jsonObj);
                break;
            case REPLENISHMENT:
                // On success the server's message, read with getErrMsg, is shown through
                // showErrMsg before stockUp, so the user sees the server's text.
                mView.showErrMsg(jsonObj.getErrMsg());
                mView.stockUp();
                break;
        }
    }
}
