/*
 * Posts an order id to "orderNotes" and reads the reply as a JSON array of plain strings, kept as
 * the item list of a PostOrderNotesResponse.
 */
package com.dorvizo.serviceprovider.network.request

import com.alibaba.fastjson.JSON
import com.dorvizo.serviceprovider.network.response.PostOrderNotesResponse

import net.dorvizo.okhttplib.okhttp.RequestType
import net.dorvizo.okhttplib.request.JavaCommonRequest
import net.dorvizo.okhttplib.response.JavaCommonResponse

class CheckOperationNoticeRequest(private val orderId: Int) : JavaCommonRequest() {
    
    init {
        methodName = "orderNotes"
        requestType = RequestType.POST
    }
    
    override fun getInputMap(map: HashMap<String, Any>): HashMap<String, Any>? {
        // Sent as an Int here, while OrderStockRequest sends its order_id as a String.
        map.put("order_id", orderId)
        return map
    }
    
    override fun getOutputResponse(json: String): JavaCommonResponse {
        val response = PostOrderNotesResponse()
        // Each array element becomes one string entry.
        val results = JSON.parseArray(json, String::class.java) as ArrayList<String>
        response.itemList = results
        return response
    }
}
