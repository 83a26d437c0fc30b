/*
 * Sends the scrap screen's two network requests and routes their replies back to the view. Each
 * call shows the loading dialog, tags its request with a sequence id and queues it with this
 * presenter as listener. Both result callbacks dismiss the dialog: failure shows the error text,
 * while success switches on the id to pick the view method.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.domain.ScrapsertBean;
import com.dorvizo.serviceprovider.network.request.GetStageSupplementRequest;
import com.dorvizo.serviceprovider.network.request.ProductScrapRequest;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;

import java.util.ArrayList;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ScrapPresenter extends BasePresenterImpl<ScrapContract.UserInfoView>
        implements ScrapContract.UserInfoPresenter, IJsonResultListener {
    static final int UPLOAD_USER = 1002;
    static final int UPLOAD_USERS = 1003;
    /**
     * Sequence ids are copied into outgoing requests and read back from responses to tell the
     * replies apart.
     */
    static final int GET_VERIFY_STAGE_SUPPLEMENT  = 1004;

    @Override
    public void stockUp(String uid, String sessionId, String stage_id, ArrayList<ScrapsertBean> productScrapRepairs,String order_good_id) {
        mView.showLoading();
        ProductScrapRequest request = new ProductScrapRequest();
        request.order_good_id = order_good_id;
        request.uid = uid;
        request.sessionid = sessionId;
        request.stage_id = stage_id;
        request.scrapinfo = productScrapRepairs;
        request.setRequestSequenceId(UPLOAD_USERS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    @Override
    public void getStageSupplement(String order_good_id) {
        mView.showLoading();
        GetStageSupplementRequest request = new GetStageSupplementRequest();
        request.order_good_id = order_good_id;
        request.setRequestSequenceId(GET_VERIFY_STAGE_SUPPLEMENT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView)
                .setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // With no view attached, the reply is dropped and nothing is shown.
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
        // Success with any other id only closes the dialog.
        switch (response.getRequestSequenceId()) {
            case UPLOAD_USERS:
                // The server message is shown even on success, and then the view is told the
                // upload finished.
                mView.showErrMsg(response.getErrMsg());
                mView.stockUp();
                break;
            case GET_VERIFY_STAGE_SUPPLEMENT:
                // The cast relies on replies tagged with this id being of the supplement response
                // type.
                mView.getStageSupplement((GetStageSupplementResponse) response);
                break;
        }
    }
}
