/*
 * Loads the employee list for a user and forwards the result to the view. getEmployeeList shows
 * the loading dialog, builds an EmployeeListRequest tagged with sequence id GET_VERIFY_CODE, and
 * queues it with OkHttpManagement with this presenter as the result listener. Both callbacks first
 * dismiss the loading dialog. They then use the response's sequence id to choose which view
 * method, if any, receives it.
 */
package com.dorvizo.serviceprovider.ui.addpersonnelActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.EmployeeListRequest;
import com.dorvizo.serviceprovider.network.response.EmployeeListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class EmployeeListPresenter extends BasePresenterImpl<EmployeeListContract.View> implements EmployeeListContract.Presenter,
        IJsonResultListener {

    private static final int USER_LOGIN = 1;
    static final int GET_VERIFY_CODE = 101;

    @Override
    public void getEmployeeList(String uid, String sessionid) {
        mView.showLoading();
        EmployeeListRequest cancelOrderRequest = new EmployeeListRequest();
        cancelOrderRequest.uid = uid;
        cancelOrderRequest.sessionid = sessionid;
        // The sequence id is what onResultSuccess matches, so changing it means changing the case
        // there too.
        cancelOrderRequest.setRequestSequenceId(GET_VERIFY_CODE);
        RequestBuilder builder = new RequestBuilder(mView).setRequest(cancelOrderRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }



    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Returns early when the view is gone, for example when it was detached before the
        // response arrived.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // Only responses tagged USER_LOGIN show an error message; any other id just has its
        // loading dialog dismissed.
        switch (response.getRequestSequenceId()) {
            case USER_LOGIN:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse commonResponse) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (commonResponse.getRequestSequenceId()) {
            case GET_VERIFY_CODE:
                // The response is cast to EmployeeListResponse, so a response of any other type
                // with this id would throw ClassCastException.
                mView.getEmployeeList((EmployeeListResponse) commonResponse);
                break;
        }
    }
}
