/*
 * Fetches surgery notice data for an order and delivers it to the view. getOrderNotes shows
 * loading and queues a CheckOperationNoticeRequest with this presenter as listener. The network
 * layer then calls onResultSuccess or onResultFailure, and each clears loading first. Every view
 * call goes through mView?, so it is skipped when no view is attached.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl
import com.dorvizo.serviceprovider.network.request.CheckOperationNoticeRequest
import com.dorvizo.serviceprovider.network.response.PostOrderNotesResponse
import net.dorvizo.okhttplib.okhttp.IJsonResultListener
import net.dorvizo.okhttplib.okhttp.OkHttpManagement
import net.dorvizo.okhttplib.okhttp.RequestBuilder
import net.dorvizo.okhttplib.response.JavaCommonResponse

class CheckOperationNoticePresenter : BasePresenterImpl<CheckOperationNoticeContract.View>(), CheckOperationNoticeContract.Presenter, IJsonResultListener {
    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dissmissLoading()
        // The cast requires the success response to be a PostOrderNotesResponse, the type
        // orderNotes takes.
        mView?.orderNotes(response as PostOrderNotesResponse)
    }

    override fun onResultFailure(response: JavaCommonResponse?) {
        mView?.dissmissLoading()
        mView?.showErrMsg(response?.errMsg)
    }

    override fun getOrderNotes(order_id: Int) {
        mView?.showLoading()
        OkHttpManagement.getInstance()
                .addRequest(RequestBuilder(mView)
                        .setRequest(CheckOperationNoticeRequest(order_id)), this)
    }
}
