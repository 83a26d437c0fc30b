/*
 * Loads the products tied to one operation record through the getOperationRecordProduct POST call,
 * keyed by record_id.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.Record2Bean;
import com.dorvizo.serviceprovider.network.response.GetOperationRecordProductResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOperationRecordProductRequest extends JavaCommonRequest {
    public GetOperationRecordProductRequest() {
        this.setMethodName("getOperationRecordProduct");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Record2Bean items parsed from the reply array are stored through setData, not setItemList.
     * Readers of GetOperationRecordProductResponse must therefore look at its data property.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetOperationRecordProductResponse getOperationRecordProductResponse = new GetOperationRecordProductResponse();
        getOperationRecordProductResponse.setData(JSON.parseArray(jsonString, Record2Bean.class));
        return getOperationRecordProductResponse;
    }

    public String record_id;

    /**
     * record_id is the only parameter. It is put into the map even when null, and no user or
     * session key goes with it.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("record_id", record_id);
        return inuptMap;
    }
}
