/*
 * Gets the details of one return visit by its id, by POST to "returnVisitDetail". The single JSON
 * object in the reply becomes a ReturnVisitDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dorvizo.serviceprovider.network.response.ReturnVisitDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：回访详情
 */

public class ReturnVisitDetailRequest extends JavaCommonRequest {
    public ReturnVisitDetailRequest() {
        setMethodName("returnVisitDetail");
        setRequestType(RequestType.POST);
    }
   public String id;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // The id is the only parameter, and it is put even when it is null.
        hashMap.put("id",id);
        return hashMap;
    }

    /**
     * fastjson's JSONException is unchecked, so the throws clause only records that a malformed
     * reply body passes out of this method to its caller.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        ReturnVisitDetailResponse response = JSON.parseObject(json, ReturnVisitDetailResponse.class);
        return response;
    }
}
