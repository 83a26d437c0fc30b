/*
 * Shows a paged, pull-to-refresh list of drafts filtered by hospital text, a type taken from the
 * arguments, and a status. Every reload goes through refreshLayout.autoRefresh, whose onRefresh
 * resets page to 1 and asks the presenter. caoGaoResult then replaces or appends rows and re-arms
 * load-more. Search, the status filter and posted CaoGaoEvents all lead to that same refresh.
 */
package com.dorvizo.serviceprovider.ui.caogao

import android.os.Bundle
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorvizo.serviceprovider.R
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment
import com.dorvizo.serviceprovider.network.response.PostCaoGaoResponse
import com.dorvizo.serviceprovider.ui.HospitalListActivity.HospitalListActivity
import com.dorvizo.serviceprovider.ui.caogao.bean.CaoGaoData
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.OrderDetailsActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_cao_gao.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @描述:草稿
 */
class CaoGaoFragment : MVPBaseFragment<CaoGaoContract.View, CaoGaoPresenter>(), CaoGaoContract.View, OnRefreshListener {

    /**
     * Created on the first non-null result, so until then the recycler has no adapter.
     */
    private var caoGaoAdapter: CaoGaoAdapter? = null
    /**
     * One-based page sent to the presenter: reset on refresh, raised before load-more, stepped
     * back after a failed load.
     */
    private var page = 1
    private var hospital: String = ""
    private var type: String = ""
    private var status: String = "0"

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // Registered before the first refresh so posted events can trigger reloads; undone in
        // onDestroy.
        EventBus.getDefault().register(this)
        recycler.layoutManager = LinearLayoutManager(activity)
        type = arguments?.getString("type") ?: ""

        refreshLayout.setOnRefreshListener(this)
        // Starts the first load through onRefresh, so type must already be read above.
        refreshLayout.autoRefresh()

        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                caoGaoAdapter?.data?.get(position)?.let {
                    when {
                        view != null && view.id == R.id.llOrderDetail -> {
                            // Only rows with status "1" open the order details, keyed by order_id.
                            if (it.status == "1") {
                                startActivity(Intent(context, OrderDetailsActivity::class.java)
                                        .putExtra("orderid", it.order_id))
                            }
                        }
                        view != null && view.id == R.id.btnOrderComplete -> {
                            // Hands the row's hospital name, hospital id and draft id to the
                            // hospital list screen.
                            val intent = Intent(context, HospitalListActivity::class.java)
                            intent.putExtra("hospitalName", it.hospital)
                            intent.putExtra("hospitalId", it.hospital_id)
                            intent.putExtra("draft_id", it.draft_id)
                            startActivity(intent)
                        }
                    }
                }
            }
        })
    }

    override fun onSetContentViewId(): Int = R.layout.fragment_cao_gao


    override fun onSetEntry() {
    }

    private fun getData() {
        presenterImpl.getCaoGao(page, hospital, type, status)
    }

    fun searchAction(searchInfo: String) {
        hospital = searchInfo
        refreshLayout.autoRefresh()
    }

    fun filterStatus(status: String) {
        this.status = status
        refreshLayout.autoRefresh()
    }

    override fun caoGaoResult(response: PostCaoGaoResponse) {
        // Load-more stays enabled only while hastNext is true; both spinners stop whichever
        // request this answers.
        refreshLayout.setEnableLoadMore(response.hastNext)
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // A null itemList leaves the rows untouched.
        response.itemList?.let {
            if (caoGaoAdapter == null) {
                caoGaoAdapter = CaoGaoAdapter(response.itemList!!)
                caoGaoAdapter?.setEmptyView(R.layout.item_empty_more_freight, recycler)
                recycler.adapter = caoGaoAdapter
            } else {
                // Page 1 replaces the rows so a refresh or new filter drops old results; later
                // pages append.
                if (page == 1) {
                    caoGaoAdapter?.setNewData(it)
                } else {
                    caoGaoAdapter?.addData(it)
                }
            }
        }
        // Load-more works only after a first result arrives, and each load-more raises page before
        // requesting.
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(layout: RefreshLayout) {
                page++
                getData()
            }
        })
    }

    override fun showErrMsg(msg: String?) {
        super.showErrMsg(msg)
        // A failed request stops the spinners too, and a failed load-more asks for the same page
        // again next time (a refresh has already set page back to 1).
        if (page > 1) page--
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Every reload starts from page 1, which makes its result replace the rows.
        page = 1
        getData()
    }

    //定义处理接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCaoGaoEvent(event: CaoGaoEvent) {
        // Runs on the main thread and reloads the list whenever a CaoGaoEvent is posted.
        refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so events stop reaching the destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
