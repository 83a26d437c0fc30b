/*
 * Drives the order screen's five server calls. Each public method shows loading, fills one request
 * object from its arguments, tags it with its own sequence id from 10 to 14 and queues it on the
 * shared OkHttpManagement with this presenter as listener. When a reply arrives, both callbacks
 * dismiss loading. onResultSuccess switches on the echoed id, either casting to the list response
 * and handing it to the view or showing the server message and calling the no-argument view
 * callback. The id constants must stay distinct because one listener receives every reply.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.CancelAllOrderRequest;
import com.dorvizo.serviceprovider.network.request.OrderAssignRequest;
import com.dorvizo.serviceprovider.network.request.OrderListRequest;
import com.dorvizo.serviceprovider.network.request.OrderReceiveRequest;
import com.dorvizo.serviceprovider.network.request.ServiceListRequest;
import com.dorvizo.serviceprovider.network.response.OrderListResponse;
import com.dorvizo.serviceprovider.network.response.ServiceListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HomePage2Presenter extends BasePresenterImpl<HomePage2Contract.View> implements HomePage2Contract.Presenter, IJsonResultListener {
    /**
     * 获取订单列表
     */
    private static final int GET_HOME_PAGE = 10;

    /**
     * 取消整单
     */
    private static final int GET_HOME_CANE = 11;
    /**
     * 派单接单
     */
    private static final int GET_HOME_ZHUAN = 12;
    /**
     * 获取服务人员列表
     */
    private static final int GET_HOME_SERVER = 13;
    /**
     * 确认派单
     */
    private static final int GET_HOME_JIE = 14;
    @Override
    public void getOrderlist(String uid, String sessionid, String status, String page, String hospital_id, String department_id, String type) {
        // Loading is shown here and only hidden in onResultFailure or onResultSuccess, so each
        // request needs a reply to clear it.
        mView.showLoading();
        OrderListRequest demandRequest = new OrderListRequest();
        // Id 10 routes the reply to the GET_HOME_PAGE case, where it is cast to OrderListResponse.
        demandRequest.setRequestSequenceId(GET_HOME_PAGE);
        demandRequest.uid = uid;
        demandRequest.sessionid = sessionid;
        demandRequest.status = status;
        demandRequest.page = page;
        demandRequest.hospital_id = hospital_id;
        demandRequest.department_id = department_id;
        demandRequest.type = type;
        RequestBuilder builder = new RequestBuilder(mView).setRequest(demandRequest);
        // The reply comes back to this presenter's onResultSuccess or onResultFailure, not to the
        // caller.
        OkHttpManagement.getInstance().addRequest(builder, this);

    }

    @Override
    public void cancelAllOrder(String uid, String sessionid, String order_id, String cancel_reason, String cont) {
        mView.showLoading();
        CancelAllOrderRequest demandRequest = new CancelAllOrderRequest();
        // Id 11: success shows the server message, then calls cancelAllOrder() on the view.
        demandRequest.setRequestSequenceId(GET_HOME_CANE);
        demandRequest.uid = uid;
        demandRequest.sessionid = sessionid;
        demandRequest.cancel_reason = cancel_reason;
        demandRequest.order_id = order_id;
        demandRequest.cont = cont;

        RequestBuilder builder = new RequestBuilder(mView).setRequest(demandRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);

    }

    @Override
    public void orderReceive(String uid, String order_id, String logistics) {
        mView.showLoading();
        OrderReceiveRequest demandRequest = new OrderReceiveRequest();
        // Id 12: orderReceive's success path is the GET_HOME_ZHUAN case.
        demandRequest.setRequestSequenceId(GET_HOME_ZHUAN);
        demandRequest.uid = uid;
        demandRequest.order_id = order_id;
        demandRequest.logistics = logistics;

        RequestBuilder builder = new RequestBuilder(mView).setRequest(demandRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);

    }

    @Override
    public void getServiceList(String uid, String order_id) {
        mView.showLoading();
        ServiceListRequest demandRequest = new ServiceListRequest();
        // Id 13 is the only one besides 10 whose reply is cast and forwarded as data.
        demandRequest.setRequestSequenceId(GET_HOME_SERVER);
        demandRequest.uid = uid;
        demandRequest.order_id = order_id;

        RequestBuilder builder = new RequestBuilder(mView).setRequest(demandRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);

    }

    @Override
    public void orderAssign(String uid, String order_id, String assign_id) {
        mView.showLoading();
        OrderAssignRequest demandRequest = new OrderAssignRequest();
        // Id 14: orderAssign's success ends in the GET_HOME_JIE case, e.g. a confirmed assignment
        // shows its message, then orderAssign().
        demandRequest.setRequestSequenceId(GET_HOME_JIE);
        demandRequest.uid = uid;
        demandRequest.order_id = order_id;;
        demandRequest.assign_id = assign_id;

        RequestBuilder builder = new RequestBuilder(mView).setRequest(demandRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);

    }

    @Override
    public void onResultFailure(JavaCommonResponse commonResponse) {
        // A reply arriving after the view is detached is ignored.
        if (null == mView) {
            return;
        }
        mView.dissmissLoading();
        // All five requests share this failure path, so the view cannot tell which call failed.
        mView.showErrMsg(commonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse commonResponse) {
        if (null == mView) {
            return;
        }
        mView.dissmissLoading();

        // The sequence id set before queueing comes back on the response and selects the branch;
        // an id outside 10..14 does nothing beyond hiding loading.
        switch (commonResponse.getRequestSequenceId()) {
            case GET_HOME_PAGE:
                // The cast assumes a reply tagged 10 is an OrderListResponse.
                OrderListResponse orderListResponse = (OrderListResponse) commonResponse;
                mView.getOrderlist(orderListResponse);

                break;
            case GET_HOME_CANE:
                // On success the server's message text is also shown through showErrMsg, before
                // the view is notified.
                mView.showErrMsg(commonResponse.getErrMsg());
                mView.cancelAllOrder();

                break;
            case GET_HOME_ZHUAN:
                mView.showErrMsg(commonResponse.getErrMsg());
                mView.orderReceive();
                break;

            case GET_HOME_SERVER:
                // The cast assumes a reply tagged 13 is a ServiceListResponse.
                ServiceListResponse orderListResponse1 = (ServiceListResponse) commonResponse;
                mView.getServiceList(orderListResponse1);

                break;
            case GET_HOME_JIE:
                mView.showErrMsg(commonResponse.getErrMsg());
                mView.orderAssign();
                break;
            default:
                break;
        }
    }
}
