/*
 * Turns view requests into asynchronous calls on the shared OkHttpManagement queue and routes each
 * reply back to the view. Each public method shows the loading dialog, fills a request object with
 * uid, sessionid and call-specific fields, tags it with one of four sequence ids, and queues it
 * with this presenter as the listener. The success callback switches on that tag to choose the
 * view callback, so every request kind needs its own distinct id. Both callbacks dismiss the
 * loading dialog before anything else.
 */
package com.dorvizo.serviceprovider.ui.MyRelease;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.ConfirmGoodsRequest;
import com.dorvizo.serviceprovider.network.request.DeleteGoodsRequest;
import com.dorvizo.serviceprovider.network.request.DeliverGoodsRequest;
import com.dorvizo.serviceprovider.network.request.MyGoodsRequest;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MyGoodsPresenter extends BasePresenterImpl<MyGoodsContract.View> implements MyGoodsContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids that tag the four request kinds, in order: list, delete, deliver and confirm.
     * onResultSuccess relies on the four values being distinct.
     */
    static final int UPLOAD_LOGO = 0x03e9;
    static final int UPLOAD_LOGOS = 0x03ea;
    static final int UPLOAD_LOGOSS = 0x03eb;
    static final int UPLOAD_LOGOSSS = 0x03ec;



    @Override
    public void myGoods(String uid, String sessionid,String type) {
        mView.showLoading();
        MyGoodsRequest request = new MyGoodsRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        // One request class serves three lists: "1" calls myGoods, "2" calls mySoldGoods and "3"
        // calls myBoughtGoods. type must not be null, because equals is called on it.
        if (type.equals("1")){
            request.setMethodName("myGoods");
        }else if (type.equals("2")){
            request.setMethodName("mySoldGoods");
        }else if (type.equals("3")){
            request.setMethodName("myBoughtGoods");
        }

        request.setRequestSequenceId(UPLOAD_LOGO);
        // Returns at once; the reply arrives later through onResultSuccess or onResultFailure on
        // this presenter.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void deleteGoods(String uid, String sessionid, String goods_id) {
        mView.showLoading();
        DeleteGoodsRequest request = new DeleteGoodsRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.goods_id =goods_id;
        request.setRequestSequenceId(UPLOAD_LOGOS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void deliverGoods(String uid, String sessionid, String order_id, String express_delivery, String express_num) {
        mView.showLoading();
        DeliverGoodsRequest request = new DeliverGoodsRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_id =order_id;
        request.express_delivery =express_delivery;
        request.express_num =express_num;
        request.setRequestSequenceId(UPLOAD_LOGOSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void confirmGoods(String uid, String sessionid, String order_id) {
        mView.showLoading();
        ConfirmGoodsRequest request = new ConfirmGoodsRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_id =order_id;
        request.setRequestSequenceId(UPLOAD_LOGOSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // The view may be detached before the reply arrives, so both callbacks return early when
        // mView is null.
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
        switch (response.getRequestSequenceId()) {
            case UPLOAD_LOGO:
                mView.myGoods((GoodsListResponse) response);
                break;

            case UPLOAD_LOGOS:
                // For delete, deliver and confirm, the server's message goes through showErrMsg
                // even on success, and then the view callback lets the screen react.
                mView.showErrMsg(response.getErrMsg());
                mView.deleteGoods();
                break;

            case UPLOAD_LOGOSS:
                mView.showErrMsg(response.getErrMsg());
                mView.deliverGoods();
                break;
            case UPLOAD_LOGOSSS:
                mView.showErrMsg(response.getErrMsg());
                mView.confirmGoods();
                break;
        }
    }
}
