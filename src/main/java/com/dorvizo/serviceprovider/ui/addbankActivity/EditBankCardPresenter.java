/*
 * Turns the view's calls into network requests and feeds the results back. Each request method
 * shows the loading dialog, fills a request object and tags it with a sequence id. It then queues
 * the request on the shared OkHttpManagement instance with this presenter as the listener. Replies
 * come back in onResultSuccess or onResultFailure, which dismiss the dialog and use the returned
 * sequence id to choose the view callback.
 */
package com.dorvizo.serviceprovider.ui.addbankActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.BankCardDetailRequest;
import com.dorvizo.serviceprovider.network.request.EditBankCardRequest;
import com.dorvizo.serviceprovider.network.response.BankCardDetailResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class EditBankCardPresenter extends BasePresenterImpl<EditBankCardContract.View> implements EditBankCardContract.Presenter, IJsonResultListener {
    /**
     * Sequence id that marks save requests. It must differ from GET_HOME_PAGES, or onResultSuccess
     * could not tell the two replies apart.
     */
    private static final int GET_HOME_PAGE = 10;
    /**
     * Sequence id that marks card-detail requests.
     */
    private static final int GET_HOME_PAGES = 11;


    @Override
    public void editBankCard(String uid, String sessionid, String bankname, String uname, String sub_bank, String bankno, String id_card) {
        mView.showLoading();
        EditBankCardRequest editBankCardRequest = new EditBankCardRequest();
        editBankCardRequest.setRequestSequenceId(GET_HOME_PAGE);
        editBankCardRequest.uid = uid;
        editBankCardRequest.sessionid = sessionid;
        editBankCardRequest.bankname = bankname;
        editBankCardRequest.uname = uname;
        editBankCardRequest.sub_bank = sub_bank;
        editBankCardRequest.bankno = bankno;
        editBankCardRequest.id_card = id_card;
        RequestBuilder requestBody = new RequestBuilder(mView);
        requestBody.setRequest(editBankCardRequest);
        OkHttpManagement.getInstance().addRequest(requestBody, this);


    }

    @Override
    public void bankCardDetail(String uid, String sessionid) {
        mView.showLoading();
        BankCardDetailRequest bankCardDetailRequest = new BankCardDetailRequest();
        bankCardDetailRequest.uid = uid;
        bankCardDetailRequest.sessionid = sessionid;
        bankCardDetailRequest.setRequestSequenceId(GET_HOME_PAGES);
        RequestBuilder requestBody = new RequestBuilder(mView);
        requestBody.setRequest(bankCardDetailRequest);
        OkHttpManagement.getInstance().addRequest(requestBody, this);

    }


    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // The view may be gone by the time a reply arrives; the result is then dropped without
        // touching it.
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
        // Example: a detail request tagged 11 comes back with 11 and is cast to
        // BankCardDetailResponse for the view. A save tagged 10 shows the server message and
        // closes the screen. Any other id only dismisses the dialog.
        switch (response.getRequestSequenceId()) {
            case GET_HOME_PAGE:
                // The success message is shown through the error-message channel, just before the
                // screen closes.
                mView.showErrMsg(response.getErrMsg());
                mView.editBankCard();
                break;
            case GET_HOME_PAGES:
                mView.bankCardDetail((BankCardDetailResponse) response);
                break;
        }

    }


}
