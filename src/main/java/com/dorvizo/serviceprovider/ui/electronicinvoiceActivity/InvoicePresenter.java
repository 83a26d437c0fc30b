/*
 * Sends the four invoice requests and routes their replies to the view. Each request method shows
 * loading, fills a request object with the user id and session, and tags it with a sequence id. It
 * then queues the request with the shared OkHttpManagement and names this presenter as the
 * listener. Replies arrive in onResultSuccess or onResultFailure, which hide loading and then
 * either pick the view callback by sequence id or show the error text.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.AddInvoiceRequest;
import com.dorvizo.serviceprovider.network.request.GetInvoiceRequest;
import com.dorvizo.serviceprovider.network.request.GetInvoicelistRequest;
import com.dorvizo.serviceprovider.network.request.GetInvoicelistdetailRequest;
import com.dorvizo.serviceprovider.network.response.BaseimglResponse;
import com.dorvizo.serviceprovider.network.response.ElectrResponse;
import com.dorvizo.serviceprovider.network.response.GetInvoiceResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class InvoicePresenter extends BasePresenterImpl<InvoiceContract.View> implements InvoiceContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids let onResultSuccess tell replies apart: 10 is single invoice, 11 add, 12 list
     * and 13 detail. Each must stay distinct and match the id its request sets, or a reply is cast
     * to the wrong type.
     */
    private static final int GET_HOME_PAGE = 10;
    private static final int GET_HOME_PAGES = 11;
    private static final int GET_HOME_PAGESS = 12;
    private static final int GET_HOME_PAGESSS = 13;

    @Override
    public void getInvoice(String uid, String sessionid) {
        mView.showLoading();
        GetInvoiceRequest request = new GetInvoiceRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.setRequestSequenceId(GET_HOME_PAGE);
        // RequestBuilder takes the view as well as the request, and replies come back to this
        // presenter as the listener.
        OkHttpManagement.getInstance().addRequest(
                new RequestBuilder(mView).setRequest(request
                ), this
        );
    }

    @Override
    public void getInvoicelist(String uid, String sessionid) {
        mView.showLoading();
        GetInvoicelistRequest request = new GetInvoicelistRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.setRequestSequenceId(GET_HOME_PAGESS);
        OkHttpManagement.getInstance().addRequest(
                new RequestBuilder(mView).setRequest(request
                ), this
        );

    }

    @Override
    public void getInvoicelistdetail(String uid, String sessionid, String invoiceid) {
        mView.showLoading();
        GetInvoicelistdetailRequest request = new GetInvoicelistdetailRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.invoiceid = invoiceid;
        request.setRequestSequenceId(GET_HOME_PAGESSS);
        OkHttpManagement.getInstance().addRequest(
                new RequestBuilder(mView).setRequest(request
                ), this
        );

    }

    @Override
    public void addInvoice(String uid, String sessionid, String orderid, String xsf_information_id, String gmf_information_id, String kpr, String skr, String fhr, String xmmc, String jshj, String shuidian, String ordersn) {
        mView.showLoading();
        AddInvoiceRequest request = new AddInvoiceRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.orderid = orderid;
        request.xsf_information_id = xsf_information_id;
        request.gmf_information_id = gmf_information_id;
        request.kpr = kpr;
        request.skr = skr;
        request.fhr = fhr;
        request.xmmc = xmmc;
        request.jshj = jshj;
        request.shuidian = shuidian;
        request.ordersn = ordersn;
        request.setRequestSequenceId(GET_HOME_PAGES);
        OkHttpManagement.getInstance().addRequest(
                new RequestBuilder(mView).setRequest(request
                ), this
        );

    }


    @Override
    public void onResultFailure(JavaCommonResponse failreponse) {
        // mView may be null when no view is attached by the time a reply arrives, and the result
        // is then dropped.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(failreponse.getErrMsg());

    }

    @Override
    public void onResultSuccess(JavaCommonResponse resultData) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();

        // The cast in each case depends on the request tagged with that id producing that response
        // type. An id not listed here is ignored once loading is hidden.
        switch (resultData.getRequestSequenceId()) {
            case GET_HOME_PAGE:
                mView.getInvoice((GetInvoiceResponse) resultData);
                break;
            case GET_HOME_PAGES:
                mView.addInvoice();
                break;
            case GET_HOME_PAGESSS:
                mView.getInvoicelistdetail((BaseimglResponse) resultData);
                break;
            case GET_HOME_PAGESS:
                mView.getInvoicelist((ElectrResponse) resultData);
                break;
        }
    }


}
