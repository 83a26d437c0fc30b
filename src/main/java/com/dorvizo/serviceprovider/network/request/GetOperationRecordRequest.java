/*
 * Fetches an operation record for one order_good_id through the getOperationRecord POST call. The
 * reply is returned as a GetOperationRecordResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.GetOperationRecordResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOperationRecordRequest extends JavaCommonRequest {
    public GetOperationRecordRequest() {
        this.setMethodName("getOperationRecord");
        this.setRequestType(RequestType.POST);
    }

    /**
     * The reply is mapped as a single JSON object onto GetOperationRecordResponse, not parsed as
     * an array as the record product request does.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        return JSON.parseObject(jsonString, GetOperationRecordResponse.class);
    }

    public String order_good_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("order_good_id", order_good_id);
        return inuptMap;
    }
}
