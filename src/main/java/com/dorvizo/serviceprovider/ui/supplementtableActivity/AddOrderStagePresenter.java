/*
 * Sends three kinds of requests for an order stage (a product list lookup, a full stage record
 * upload and a stage supplement lookup) through the shared OkHttpManagement queue, and routes each
 * reply back to the bound view. Each request is tagged with one of the three sequence ids below
 * before it is queued. onResultSuccess switches on that id to pick both the response subclass and
 * the view callback, so the id set on a request and the case that handles it must stay paired.
 * Every request first shows the view's loading indicator, and each reply that still finds a view
 * attached dismisses it.
 */
package com.dorvizo.serviceprovider.ui.supplementtableActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.AddOrderStageRequest;
import com.dorvizo.serviceprovider.network.request.GetStageSupplementRequest;
import com.dorvizo.serviceprovider.network.request.ProductListRequest;
import com.dorvizo.serviceprovider.network.response.AddOrderStageResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddOrderStagePresenter extends BasePresenterImpl<AddOrderStageContract.UserInfoView>
        implements AddOrderStageContract.UserInfoPresenter, IJsonResultListener {
    /**
     * Sequence ids are carried on the request and read back through getRequestSequenceId() on the
     * reply. They must stay distinct, or one reply would reach the wrong case and its cast would
     * fail.
     */
    static final int UPLOAD_USER = 1002;
    static final int UPLOAD_USERS = 1003;
    static final int GET_VERIFY_STAGE_SUPPLEMENT = 1004;


    @Override
    public void getProductList(String order_goods_id) {
        // Shown before queueing; the matching dismiss happens in onResultSuccess or
        // onResultFailure once the reply arrives.
        mView.showLoading();
        ProductListRequest request = new ProductListRequest();
        request.order_goods_id = order_goods_id;
        request.setRequestSequenceId(UPLOAD_USER);
        // RequestBuilder gets mView and this presenter is passed as the listener, so the reply
        // comes back to onResultSuccess or onResultFailure below.
        OkHttpManagement.getInstance()
                .addRequest(new RequestBuilder(mView).setRequest(request), (IJsonResultListener) this);
    }

    /**
     * All thirty-one parameters are Strings copied one-for-one onto the request fields of the same
     * name. Swapped arguments at a call site still compile but land in the wrong field, so callers
     * must keep this exact order.
     */
    @Override
    public void stockUp(String uid, String sessionid, String order_good_id, String name, String start_time,
                        String end_time, String duration, String address, String diagnosis, String assistant2,
                        String assistant3, String operation_stage_main, String operation_stage_sub,
                        String operation_stage_synergy, String nurse_operation, String nurse_tour, String anesthetist,
                        String coach, String difficulty, String receiver, String certificate, String estimate,
                        String reason, String apparatus_return, String consumable_estimate, String report,
                        String screenage, String order_track, String certificate_case, String information_collection,
                        String id

    ) {
        mView.showLoading();
        AddOrderStageRequest request = new AddOrderStageRequest();
        request.id = id;

        request.uid = uid;
        request.sessionid = sessionid;
        request.order_good_id = order_good_id;
        request.name = name;
        request.start_time = start_time;
        request.end_time = end_time;
        request.duration = duration;
        request.address = address;
        request.diagnosis = diagnosis;
        request.assistant2 = assistant2;
        request.assistant3 = assistant3;
        request.operation_stage_main = operation_stage_main;
        request.operation_stage_sub = operation_stage_sub;
        request.operation_stage_synergy = operation_stage_synergy;
        request.nurse_operation = nurse_operation;
        request.nurse_tour = nurse_tour;
        request.anesthetist = anesthetist;
        request.coach = coach;
        request.difficulty = difficulty;
        request.receiver = receiver;
        request.certificate = certificate;
        request.estimate = estimate;
        request.reason = reason;
        request.apparatus_return = apparatus_return;
        request.consumable_estimate = consumable_estimate;
        request.report = report;
        request.screenage = screenage;
        request.order_track = order_track;
        request.certificate_case = certificate_case;
        request.information_collection = information_collection;

        // Tags the upload so its reply is cast to AddOrderStageResponse and handed to
        // mView.stockUp.
        request.setRequestSequenceId(UPLOAD_USERS);
        OkHttpManagement.getInstance()
                .addRequest(new RequestBuilder(mView).setRequest(request), (IJsonResultListener) this);
    }

    @Override
    public void getStageSupplement(String order_good_id) {
        mView.showLoading();
        GetStageSupplementRequest request = new GetStageSupplementRequest();
        request.order_good_id = order_good_id;
        // Tags the lookup so its reply is cast to GetStageSupplementResponse and handed to
        // mView.getStageSupplement.
        request.setRequestSequenceId(GET_VERIFY_STAGE_SUPPLEMENT);
        OkHttpManagement.getInstance()
                .addRequest(new RequestBuilder(mView).setRequest(request), (IJsonResultListener) this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // The view may have detached while the request was in flight; returning early skips both
        // the dismiss and the message rather than calling into a missing view.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        // Same guard as in onResultFailure; without it a reply arriving after the view is gone
        // would throw a NullPointerException.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // An id outside the three cases matches no branch, so such a reply only dismisses the
        // loading indicator. Each cast assumes the response object for that id is the matching
        // subclass; any other type throws ClassCastException here.
        switch (response.getRequestSequenceId()) {
            case UPLOAD_USER:
                mView.getProductList((ProductListResponse) response);
                break;
            case UPLOAD_USERS:
                mView.stockUp((AddOrderStageResponse) response);
                break;
            case GET_VERIFY_STAGE_SUPPLEMENT:
                mView.getStageSupplement((GetStageSupplementResponse) response);
                break;
        }
    }
}
