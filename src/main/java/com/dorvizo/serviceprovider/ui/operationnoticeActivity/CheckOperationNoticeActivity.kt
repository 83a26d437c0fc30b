/*
 * Shows the surgery notice images for one order as a list and opens a photo screen when one is
 * tapped. onSetUpView reads the order id from the intent extras, asks the presenter for the notes
 * and sets up the RecyclerView's layout manager. The presenter later calls orderNotes, which
 * builds the adapter from the returned image URLs. The tap listener reads its list back from that
 * adapter.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorvizo.serviceprovider.PhotoActivity
import com.dorvizo.serviceprovider.R
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity
import com.dorvizo.serviceprovider.network.response.PostOrderNotesResponse

class CheckOperationNoticeActivity : MVPBaseActivity<CheckOperationNoticeContract.View, CheckOperationNoticePresenter>(), CheckOperationNoticeContract.View {


    override fun onSetEntry() {
    }

    override fun onSetContentViewId(): Int {
        return R.layout.activity_check_operation_notice
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title_text)?.text = "手术通知单"

        // The order id arrives as a String extra under "orderId" and is parsed to Int before the
        // request, so "42" becomes 42.
        presenterImpl.getOrderNotes(Integer.parseInt(intent.extras?.getString("orderId") ?: ""))

        findViewById<RecyclerView>(R.id.rvOperationNotice)?.apply {
            layoutManager = LinearLayoutManager(this@CheckOperationNoticeActivity)
        }

        // This child-click listener fires for views that the adapter registers with
        // addOnClickListener, here the ivSingleImage view in SingleImageAdapter rows.
        findViewById<RecyclerView>(R.id.rvOperationNotice)?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                val data = adapter?.data as ArrayList<String>?
                data?.let {
                    val b = Bundle()
                    // The whole URL list and the tapped index go under the keys "images" and
                    // "position", so tapping the third image sends position 2.
                    b.putStringArrayList("images", it)
                    b.putInt("position", position)
                    startActivity(PhotoActivity::class.java, b)
                }
            }
        })

    }

    override fun orderNotes(response: PostOrderNotesResponse) {
        // A null itemList leaves the list with no adapter. An empty list shows the
        // item_empty_more_freight layout as the empty view.
        response.itemList?.let {imag->
            val adapter = SingleImageAdapter(imag)
            adapter.setEmptyView(R.layout.item_empty_more_freight, findViewById(R.id.rvOperationNotice))
            findViewById<RecyclerView>(R.id.rvOperationNotice)?.adapter = adapter
        }
    }

}
