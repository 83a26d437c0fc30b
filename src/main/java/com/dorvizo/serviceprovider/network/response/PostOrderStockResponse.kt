/*
 * Response for an order's stock query: per-item stock details and lacking goods as nullable lists,
 * plus two order codes that default to empty strings.
 */
package com.dorvizo.serviceprovider.network.response

import com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean.LackGoodsList
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean.OrderStockDetail

import java.util.ArrayList

import net.dorvizo.okhttplib.response.JavaCommonResponse

class PostOrderStockResponse : JavaCommonResponse() {

    //获取订单库存返回数据
    var orderStockDetail: ArrayList<OrderStockDetail>? = null

    //缺货商品
    var lackGoodsList: ArrayList<LackGoodsList>? = null

    var orderCode: String = ""

    var yblOrderCode: String = ""
}
