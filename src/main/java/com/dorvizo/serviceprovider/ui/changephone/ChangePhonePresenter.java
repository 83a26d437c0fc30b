/*
 * Turns the activity's two actions into network requests queued through OkHttpManagement, with the
 * presenter itself as result listener. Each request is tagged with a sequence id. Both result
 * callbacks dismiss the loading dialog and then switch on that id to decide what to tell the view.
 */
package com.dorvizo.serviceprovider.ui.changephone;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.ChangePhoneRequest;
import com.dorvizo.serviceprovider.network.request.VerifyCodePostRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePhonePresenter extends BasePresenterImpl<ChangePhoneContract.View> implements ChangePhoneContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids come back on the response; the two values must differ so the callbacks can tell
     * the results apart.
     */
    private static final int USER_LOGIN = 1;
    static final int GET_VERIFY_CODE = 101;
    @Override
    public void getVerifyCode(String phone) {
        mView.showLoading();
        VerifyCodePostRequest request = new VerifyCodePostRequest();
        request.setLoginName(phone);
        request.setRequestSequenceId(GET_VERIFY_CODE);
        // The verify-code request is queued with addRequest, while the phone change uses
        // addRequestPhone.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }


    @Override
    public void getUserLogin(String Userid,String sessionid,String telephone,String smscode) {
        mView.showLoading();
        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setUid(Userid);
        request.setSessionid(sessionid);
        request.setTelephone(telephone);
        request.setSmscode(smscode);
        request.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequestPhone(new RequestBuilder(mView).setRequest(request), this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A null mView means there is no screen to report to, so the result is ignored.
        if (mView == null)
            return;
        mView.dissmissLoading();
        // Only USER_LOGIN failures show a message; a failed GET_VERIFY_CODE request just closes
        // the loading dialog.
        switch (response.getRequestSequenceId()) {
            case USER_LOGIN:
                mView.showErrMsg(response.getErrMsg());
                break;
        }

    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null)
            return;
        mView.dissmissLoading();
        // Only USER_LOGIN reaches getMsgSuccess, which updates the stored user and closes the
        // screen; a verify-code success only dismisses loading.
        switch (response.getRequestSequenceId()) {
            case USER_LOGIN:
                mView.getMsgSuccess();
                break;
        }

    }
}
