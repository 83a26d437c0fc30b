/*
 * Sends the wallet record request and routes the result back to the view. goodsList shows the
 * loading indicator, builds an IncomeAndOutgoingRequest tagged with a sequence id, and queues it
 * on OkHttpManagement with this presenter as the listener. Both callbacks do nothing once the view
 * is gone; otherwise they close the loading indicator. Failure then shows the error message, and
 * success hands the cast response to the view when the sequence id matches.
 */
package com.dorvizo.serviceprovider.ui.walletActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.IncomeAndOutgoingRequest;
import com.dorvizo.serviceprovider.network.response.IncomeAndOutgoingResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class WalletPresenter extends BasePresenterImpl<WalletContract.View>
        implements  WalletContract.Presenter, IJsonResultListener {

    /**
     * Sequence id that ties a success callback to this request; onResultSuccess hides the loading
     * indicator for any id but delivers data only for this one.
     */
    static final int  UPLOAD_LOGO = 1001;

    @Override
    public void goodsList(String userid, String sessionid, String month, String type) {
        mView.showLoading();
        IncomeAndOutgoingRequest request = new IncomeAndOutgoingRequest();
        request.uid = userid;
        request.sessionid = sessionid;
        request.month = month;
        request.type = type;
        request.setRequestSequenceId(UPLOAD_LOGO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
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
        switch (response.getRequestSequenceId()){
            case UPLOAD_LOGO:
                // The cast assumes the network layer builds an IncomeAndOutgoingResponse for a
                // response carrying this sequence id.
                mView.goodsList((IncomeAndOutgoingResponse) response);
                break;
        }
    }

}
