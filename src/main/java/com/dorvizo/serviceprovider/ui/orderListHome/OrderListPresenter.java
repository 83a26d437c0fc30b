/*
 * Requests one page of index goods and passes a successful response back to the attached view.
 * Each request is tagged with a sequence id, and the result callbacks use that id to tell which
 * call a response belongs to.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.GetIndexGoodsListRequest;
import com.dorvizo.serviceprovider.network.response.GetIndexGoodsListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderListPresenter extends BasePresenterImpl<OrderListContract.View> implements OrderListContract.Presenter, IJsonResultListener {
    /**
     * Sequence id for the index goods request; onResultSuccess matches responses against it.
     */
    private static final int GET_HOME_PAGE = 10;

    @Override
    public void getHomePageGood(String userId, String pageNo) {
        GetIndexGoodsListRequest request = new GetIndexGoodsListRequest();
        request.setPageNo(pageNo);
        request.setRequestSequenceId(GET_HOME_PAGE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse mJavaCommRspn) {
        // The view may have been detached by the time a response arrives, and then the result is
        // dropped.
        if (mView == null)
            return;
        mView.dissmissLoading();
        mView.showErrMsg(mJavaCommRspn.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse mJavaCommRspn) {
        if (mView == null)
            return;
        mView.dissmissLoading();

        // Success responses carrying any other sequence id only close the loading indicator.
        if (mJavaCommRspn.getRequestSequenceId() == GET_HOME_PAGE) {
            mView.getHomePageGoodSuccess((GetIndexGoodsListResponse) mJavaCommRspn);
        }

    }
}
