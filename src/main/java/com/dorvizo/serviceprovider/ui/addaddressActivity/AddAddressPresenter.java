/*
 * Sends the add-address request through OkHttpManagement and passes the outcome to the view.
 * addAddress shows loading, fills an AddAddressRequest tagged with sequence id GET_HOME_PAGE and
 * queues it with this presenter as the listener. Both callbacks return early when mView is null
 * and otherwise hide loading. A failure shows the error message, while a success with that
 * sequence id shows the response message and tells the view to finish.
 */
package com.dorvizo.serviceprovider.ui.addaddressActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.AddAddressRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddAddressPresenter extends BasePresenterImpl<AddAddressContract.View> implements AddAddressContract.Presenter, IJsonResultListener {
    /**
     * Sequence id stamped on the request and matched in onResultSuccess to recognise its response.
     */
    private static final int GET_HOME_PAGE = 10;

    @Override
    public void addAddress(String uid, String sessionid, String consignee, String telephone, String address, String address_detail) {
        mView.showLoading();
        AddAddressRequest addAddressRequest = new AddAddressRequest();
        addAddressRequest.setRequestSequenceId(GET_HOME_PAGE);
        addAddressRequest.uid = uid;
        addAddressRequest.sessionid = sessionid;
        addAddressRequest.consignee = consignee;
        addAddressRequest.telephone = telephone;
        addAddressRequest.address = address;
        addAddressRequest.address_detail = address_detail;

        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(addAddressRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();
        // A response with any other sequence id only hides the loading dialog.
        switch (response.getRequestSequenceId()) {
            case GET_HOME_PAGE:
                mView.showErrMsg(response.getErrMsg());
                mView.addAddress();
                break;
        }
    }
}
