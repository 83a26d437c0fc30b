/*
 * Fills one row per shortage entry with labelled text: service provider, specification, product
 * line, product name, required quantity and shortage quantity.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity

import com.chad.library.adapter.base.BaseViewHolder
import com.dorvizo.serviceprovider.R
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean.LackGoodsList
import com.dorvizo.serviceprovider.widget.BaseModelAdapter

class LackGoodsAdapter(data: ArrayList<LackGoodsList>) : BaseModelAdapter<LackGoodsList>(R.layout.item_lack_goods_info, data) {
    override fun convert(helper: BaseViewHolder?, item: LackGoodsList) {
        super.convert(helper, item)
        // Values are concatenated after their labels, so num 10 and lackNum 3 give "需求数量：10" and
        // "缺货数量：3". A null field prints as "null", and nothing is set if helper is null.
        helper?.setText(R.id.tvServername, "服务商：" + item.serviceName)
                ?.setText(R.id.tvGuiGe, "规格：" + item.specifications)
                ?.setText(R.id.tvProductLine, "产品线：" + item.productLine)
                ?.setText(R.id.tvProductName, "产品名称：" + item.productName)
                ?.setText(R.id.tvNeedCount, "需求数量：" + item.num)
                ?.setText(R.id.tvLostCount, "缺货数量：" + item.lackNum)

    }
}
