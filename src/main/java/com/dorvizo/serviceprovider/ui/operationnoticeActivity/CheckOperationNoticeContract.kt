/*
 * Declares the contract between the surgery notice screen and its presenter. The presenter fetches
 * the notes by order id and hands the response to the view's orderNotes.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity

import com.dorvizo.serviceprovider.mvp.BasePresenter
import com.dorvizo.serviceprovider.mvp.BaseView
import com.dorvizo.serviceprovider.network.response.PostOrderNotesResponse

interface CheckOperationNoticeContract {
    interface Presenter : BasePresenter<View> {
        fun getOrderNotes(order_id:Int)
    }

    interface View : BaseView {
        fun orderNotes(response: PostOrderNotesResponse)
    }
}
