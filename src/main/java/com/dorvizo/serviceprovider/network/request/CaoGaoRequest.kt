/*
 * Builds the paged POST request for "orderDraft" and turns the reply, a JSON array of CaoGaoData,
 * into a PostCaoGaoResponse.
 */
package com.dorvizo.serviceprovider.network.request

import com.alibaba.fastjson.JSON
import com.dorvizo.serviceprovider.network.response.PostCaoGaoResponse
import com.dorvizo.serviceprovider.ui.caogao.bean.CaoGaoData

import net.dorvizo.okhttplib.okhttp.RequestType
import net.dorvizo.okhttplib.request.JavaCommonRequest
import net.dorvizo.okhttplib.response.JavaCommonResponse

class CaoGaoRequest(private val page: Int, private val hospital: String, private val type: String,  private val status: String) :
    JavaCommonRequest() {
    
    init {
        methodName = "orderDraft"
        requestType = RequestType.POST
    }
    
    override fun getInputMap(map: HashMap<String, Any>): HashMap<String, Any>? {
        map.put("page", page)
        // Page and type are always sent, while hospital and status are sent only when non-empty;
        // e.g. page 2, hospital "", status "1" sends page, type and status.
        if (hospital.isNotEmpty()) map.put("hospital", hospital)
        map.put("type", type)
        if (status.isNotEmpty()) map.put("status", status)
        return map
    }
    
    override fun getOutputResponse(json: String): JavaCommonResponse {
        val postCaoGaoReponse = PostCaoGaoResponse()
        val results = JSON.parseArray(json,CaoGaoData::class.java) as ArrayList<CaoGaoData>
        postCaoGaoReponse.itemList = results
        // Any non-empty page counts as having more, so the first empty page ends paging.
        postCaoGaoReponse.hastNext = results.isNotEmpty()
        return postCaoGaoReponse
    }
}
