/*
 * Each request method fills a request object, tags it with a sequence id and queues it on
 * OkHttpManagement with this presenter as listener. The two result callbacks then route by that id
 * back to the attached view. Category and save requests show the loading view and the list request
 * does not, but both callbacks dismiss it.
 */
package com.dorvizo.serviceprovider.ui.transactionActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.AddGoodsRequest;
import com.dorvizo.serviceprovider.network.request.GetGoodsClassRequest;
import com.dorvizo.serviceprovider.network.request.GoodsListRequest;
import com.dorvizo.serviceprovider.network.response.GetGoodsClassResponse;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 发送供需列表、分类和发布请求，按请求序号把结果交回对应的 View 方法。
 */
public class GoodsListPresenter extends BasePresenterImpl<GoodsListContract.View> implements GoodsListContract.Presenter, IJsonResultListener {
    /**
     * These distinct ids are what onResultSuccess switches on; a new request needs its own value
     * and case.
     */
    private static final int GOODS_LIST = 0x0401;
    private static final int GOODS_CLASS = 0x0402;
    private static final int ADD_GOODS = 0x0403;

    @Override
    public void goodsList(String classs, String goods_name, String page) {
        GoodsListRequest request = new GoodsListRequest();
        request.classs = classs;
        request.goods_name = goods_name;
        request.page = page;
        request.setRequestSequenceId(GOODS_LIST);
        // The result comes back through onResultSuccess or onResultFailure, matched by GOODS_LIST.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void getGoodsClass() {
        mView.showLoading();
        GetGoodsClassRequest request = new GetGoodsClassRequest();
        request.setRequestSequenceId(GOODS_CLASS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void addGoods(String uid, String id, String sessionid, String name, String img, String class_id,
                         String content, String goods_img, String price) {
        mView.showLoading();
        AddGoodsRequest request = new AddGoodsRequest();
        request.uid = uid;
        request.id = id;
        request.sessionid = sessionid;
        request.name = name;
        request.img = img;
        request.class_id = class_id;
        request.content = content;
        request.goods_img = goods_img;
        request.price = price;
        request.setRequestSequenceId(ADD_GOODS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // The view may have been detached before the answer arrives, in which case the result is
        // dropped.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // The server's error text is shown as is, for any of the three requests.
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // An id not listed here only dismisses the loading view.
        switch (response.getRequestSequenceId()) {
            case GOODS_LIST:
                mView.goodsList((GoodsListResponse) response);
                break;
            case GOODS_CLASS:
                mView.getGoodsClass((GetGoodsClassResponse) response);
                break;
            case ADD_GOODS:
                // 发布/修改成功也提示服务器的消息
                mView.showErrMsg(response.getErrMsg());
                mView.addGoods();
                break;
        }
    }
}
