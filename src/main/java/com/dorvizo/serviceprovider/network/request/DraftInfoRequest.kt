/*
 * Fetches one draft by id from "orderDraftInfo" and parses the reply as a single JSON object into
 * a DraftInfo on a DraftInfoResponse.
 */
package com.dorvizo.serviceprovider.network.request

import com.alibaba.fastjson.JSON
import com.dorvizo.serviceprovider.network.response.DraftInfoResponse
import com.dorvizo.serviceprovider.ui.caogao.bean.DraftInfo

import net.dorvizo.okhttplib.okhttp.RequestType
import net.dorvizo.okhttplib.request.JavaCommonRequest
import net.dorvizo.okhttplib.response.JavaCommonResponse

class DraftInfoRequest(private val draft_id: String) : JavaCommonRequest() {

    init {
        methodName = "orderDraftInfo"
        requestType = RequestType.POST
    }

    override fun getInputMap(map: HashMap<String, Any>): HashMap<String, Any>? {
        map.put("draft_id", draft_id)
        return map
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
        val draftInfoResponse = DraftInfoResponse()
        // Expects one object here, not an array as in the draft list request.
        val results = JSON.parseObject(json, DraftInfo::class.java)
        draftInfoResponse.draftInfo = results


        return draftInfoResponse
    }
}
