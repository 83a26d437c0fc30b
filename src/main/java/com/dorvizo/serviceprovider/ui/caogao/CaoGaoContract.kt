/*
 * Pairs the draft-list presenter, which takes page, hospital filter, type and status for each
 * request, with the view that receives the PostCaoGaoResponse.
 */
package com.dorvizo.serviceprovider.ui.caogao

import com.dorvizo.serviceprovider.mvp.BasePresenter
import com.dorvizo.serviceprovider.mvp.BaseView
import com.dorvizo.serviceprovider.network.response.PostCaoGaoResponse

class CaoGaoContract {
    //i调用服务器方法
    interface Presenter : BasePresenter<View> {
        fun getCaoGao(page: Int, hospital: String, type: String, status: String)
    }

    //i处理返回结果逻辑
    interface View : BaseView {
        fun caoGaoResult(response: PostCaoGaoResponse)
    }
}
