/*
 * Sends the three invoice-information requests through the shared HTTP manager. Each request is
 * tagged with a sequence id, and this presenter is registered as the result listener.
 * onResultSuccess uses that id to choose which view callback receives the response. Every request
 * first shows the loading dialog, and both result paths dismiss it before reporting. mView is used
 * directly when a request starts but is null-checked when a result arrives.
 */
package com.dorvizo.serviceprovider.ui.addinvoiceActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.AddSaveInvoiceInformationRequest;
import com.dorvizo.serviceprovider.network.request.GetInvoiceInformationRequest;
import com.dorvizo.serviceprovider.network.request.SaveInvoiceInformationRequest;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.GetInvoiceInformationResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddinvoicePresenter extends BasePresenterImpl<AddInvoiceContract.View> implements AddInvoiceContract.Presenter, IJsonResultListener {
    /**
     * The sequence id for the request that carries a record id. Its result goes to the view's
     * saveInvoiceInformation.
     */
    private static final int USER_LOGIN = 1;
    /**
     * The sequence id for the list fetch. Its result goes to the view's getInvoiceInformation.
     */
    static final int GET_VERIFY_CODE = 101;
    /**
     * The sequence id for the request that carries a new record's fields. Its result goes to the
     * view's addsaveInvoiceInformation.
     */
    static final int GET_VERIFY_CODES = 102;
    @Override
    public void getInvoiceInformation(String uid, String sessionid, String type) {
        mView.showLoading();
        GetInvoiceInformationRequest request = new GetInvoiceInformationRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.type = type;
        // This id comes back on the response and is how onResultSuccess knows to cast it to
        // GetInvoiceInformationResponse.
        request.setRequestSequenceId(GET_VERIFY_CODE);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }



    @Override
    public void saveInvoiceInformation(String uid, String sessionid, String informationid) {
        mView.showLoading();
        SaveInvoiceInformationRequest request = new SaveInvoiceInformationRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.informationid = informationid;
        request.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    @Override
    public void addsaveInvoiceInformation(String uid, String sessionid, String type,String nsrsbh,String mc,String dzdh,String yhzh) {
        mView.showLoading();
        AddSaveInvoiceInformationRequest request = new AddSaveInvoiceInformationRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.type = type;
        request.nsrsbh  = nsrsbh;
        request.mc = mc;
        request.dzdh = dzdh;
        request.yhzh =yhzh;
        request.setRequestSequenceId(GET_VERIFY_CODES);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A null view means no screen is left to update, so the result is dropped.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();

        // The casts depend on the sequence ids set when each request was built. Reusing an id for
        // a different request type would send the wrong response class to a view callback. Unknown
        // ids are ignored after the dialog is dismissed.
        switch (response.getRequestSequenceId()) {
            case USER_LOGIN:
                mView.saveInvoiceInformation((AnnounceDetailResponse) response);
                break;

            case GET_VERIFY_CODE:
                mView.getInvoiceInformation((GetInvoiceInformationResponse) response);
                break;

            case GET_VERIFY_CODES:
                mView.addsaveInvoiceInformation();
                break;
            default:
        }
    }

}
