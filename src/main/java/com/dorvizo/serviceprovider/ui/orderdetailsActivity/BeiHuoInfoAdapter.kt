/*
 * Fills one row per stock-out detail with labelled text: product name, specification, planned and
 * actual outbound quantity, production and expiry dates, batch and warehouse.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity

import com.chad.library.adapter.base.BaseViewHolder
import com.dorvizo.serviceprovider.R
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean.OrderStockDetail
import com.dorvizo.serviceprovider.widget.BaseModelAdapter

class BeiHuoInfoAdapter(data: ArrayList<OrderStockDetail>) : BaseModelAdapter<OrderStockDetail>(R.layout.item_bei_huo_info, data) {
    override fun convert(helper: BaseViewHolder?, item: OrderStockDetail) {
        super.convert(helper, item)
        // Each value is appended after its Chinese label, so planOutNum 5 gives "计划出库量：5". A null
        // field prints as "null", and the whole chain is skipped if helper is null.
        helper?.setText(R.id.tvProductNo, "商品名称：" + item.goodsName)
                ?.setText(R.id.tvGuiGe, "规格：" + item.specifications)
                ?.setText(R.id.tvOutCount, "计划出库量：" + item.planOutNum)
                ?.setText(R.id.tvRealOutCount, "实际出库量：" + item.num)
                ?.setText(R.id.tvStartDate, "生产日期：" + item.productDate)
                ?.setText(R.id.tvEndDate, "失效日期：" + item.expiryDate)
                ?.setText(R.id.tvPiCi, "批次：" + item.batchNo)
                ?.setText(R.id.tvCangKu, "出库仓库：" + item.warehouseName)
    }
}
