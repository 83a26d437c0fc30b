/*
 * Requests the stock state of one order from "orderStock" and copies the parsed OrderStockData
 * into a PostOrderStockResponse: the detail list, the lacking-goods list and both order codes.
 */
package com.dorvizo.serviceprovider.network.request

import com.alibaba.fastjson.JSON
import com.dorvizo.serviceprovider.network.response.PostOrderStockResponse
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean.LackGoodsList
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean.OrderStockData
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.bean.OrderStockDetail

import net.dorvizo.okhttplib.okhttp.RequestType
import net.dorvizo.okhttplib.request.JavaCommonRequest
import net.dorvizo.okhttplib.response.JavaCommonResponse

class OrderStockRequest(private val orderId: String) : JavaCommonRequest() {

    init {
        methodName = "orderStock"
        requestType = RequestType.POST
    }

    override fun getInputMap(map: HashMap<String, Any>): HashMap<String, Any>? {
        map.put("order_id", orderId)
        return map
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
        val response = PostOrderStockResponse()
        val results = JSON.parseObject(json, OrderStockData::class.java)
        // All four fields are copied only when details is present; otherwise the response keeps
        // its defaults, so lackGoodsList and the codes are ignored even if the reply had them.
        if (results.details != null) {
            response.orderStockDetail = results.details as ArrayList<OrderStockDetail>
            response.lackGoodsList = results.lackGoodsList as ArrayList<LackGoodsList>
            response.orderCode = results.orderCode
            response.yblOrderCode = results.yblOrderCode
        }
        return response
    }
}
