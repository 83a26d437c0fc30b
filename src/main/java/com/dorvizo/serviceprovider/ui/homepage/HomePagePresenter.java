/*
 * Issues the home page network requests for a HomePageContract view and routes each reply back to
 * the matching view callback. Each request method shows the loading indicator, tags its request
 * object with a sequence id, and queues it with OkHttpManagement with this presenter as the result
 * listener. onResultSuccess and onResultFailure first dismiss loading; onResultSuccess then picks
 * the callback and the response subclass from the returned sequence id. Both results are dropped
 * when mView is null.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.AnnounceDetailRequest;
import com.dorvizo.serviceprovider.network.request.AnnounceMainpostRequest;
import com.dorvizo.serviceprovider.network.request.BannerpostRequest;
import com.dorvizo.serviceprovider.network.request.GetIndexGoodsListRequest;
import com.dorvizo.serviceprovider.network.request.UpdateRequest;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.AnnounceMainResponse;
import com.dorvizo.serviceprovider.network.response.BannerResponse;
import com.dorvizo.serviceprovider.network.response.GetIndexGoodsListResponse;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HomePagePresenter extends BasePresenterImpl<HomePageContract.View> implements HomePageContract.Presenter, IJsonResultListener {

    /**
     * Sequence ids tie a reply to its request and must stay distinct, because onResultSuccess
     * switches on them to decide the cast; for example getHomePageBanner tags its request 11, and
     * a reply carrying 11 is cast to BannerResponse.
     */
    private static final int GET_HOME_PAGE = 10;
    private static final int GET_HOME_BANNER = 11;
    private static final int GET_HOME_ANNOUN = 12;
    private static final int GET_HOME_ANNOUNS = 14;
    private static final int GET_HOME_ANNOUNSSS = 16;


    @Override
    public void getHomePageGood(String uid, String sessionid) {
        mView.showLoading();
        GetIndexGoodsListRequest request = new GetIndexGoodsListRequest();
        request.setRequestSequenceId(GET_HOME_PAGE);
        request.uid = uid;
        request.sessionid = sessionid;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getHomePageBanner() {
        mView.showLoading();
        BannerpostRequest request = new BannerpostRequest();
        request.setRequestSequenceId(GET_HOME_BANNER);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void getHomePageAnnoun() {
        mView.showLoading();
        AnnounceMainpostRequest request = new AnnounceMainpostRequest();
        request.setRequestSequenceId(GET_HOME_ANNOUN);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void announceDetail(String id) {
        mView.showLoading();
        AnnounceDetailRequest request = new AnnounceDetailRequest();
        request.id = id;
        request.setRequestSequenceId(GET_HOME_ANNOUNS);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void version() {
        mView.showLoading();
        UpdateRequest request = new UpdateRequest();
        request.setRequestSequenceId(GET_HOME_ANNOUNSSS);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        if (null == mView) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (null == mView) {
            return;
        }
        mView.dissmissLoading();
        // Each cast relies on the reply keeping its request's sequence id; an id with no case
        // still dismisses loading but delivers nothing.
        switch (response.getRequestSequenceId()) {
            case GET_HOME_PAGE:
                mView.getHomePageGoodSuccess((GetIndexGoodsListResponse) response);
                break;
            case GET_HOME_BANNER:
                mView.getHomePageBanner((BannerResponse) response);
                break;
            case GET_HOME_ANNOUN:
                mView.getHomePageAnnoun((AnnounceMainResponse) response);
                break;
            case GET_HOME_ANNOUNS:
                mView.announceDetail((AnnounceDetailResponse) response);
                break;
            case GET_HOME_ANNOUNSSS:
                mView.version((UpdateResponse) response);
                break;

        }
    }
}
