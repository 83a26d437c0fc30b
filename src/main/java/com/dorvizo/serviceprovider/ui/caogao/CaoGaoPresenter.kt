/*
 * Loads a page of draft records for the view. getCaoGao shows the loading state and queues a
 * CaoGaoRequest with OkHttpManagement, with this presenter as the result listener. The network
 * layer then calls onResultSuccess or onResultFailure, and each clears loading before passing data
 * or an error message to the view.
 */
package com.dorvizo.serviceprovider.ui.caogao

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl
import com.dorvizo.serviceprovider.network.request.CaoGaoRequest
import com.dorvizo.serviceprovider.network.response.PostCaoGaoResponse
import net.dorvizo.okhttplib.okhttp.IJsonResultListener
import net.dorvizo.okhttplib.okhttp.OkHttpManagement
import net.dorvizo.okhttplib.okhttp.RequestBuilder
import net.dorvizo.okhttplib.response.JavaCommonResponse

class CaoGaoPresenter : BasePresenterImpl<CaoGaoContract.View>(), CaoGaoContract.Presenter, IJsonResultListener {

    override fun getCaoGao(page: Int, hospital: String, type: String, status: String) {
        mView?.showLoading()
        OkHttpManagement.getInstance()
                .addRequest(RequestBuilder(mView)
                        .setRequest(CaoGaoRequest(page, hospital, type, status)), this)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dissmissLoading()
        // The cast requires the success response for this request to be a PostCaoGaoResponse, the
        // type caoGaoResult takes.
        mView?.caoGaoResult(response as PostCaoGaoResponse)
    }

    override fun onResultFailure(response: JavaCommonResponse?) {
        mView?.dissmissLoading()
        mView?.showErrMsg(response?.errMsg)
    }
}
