/*
 * Fetches all stage supplements of one order item; the constructor names the operation
 * getAllStageSupplement, which differs from the class name.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetStageSupplementRequest extends JavaCommonRequest {

    public GetStageSupplementRequest() {
        setMethodName("getAllStageSupplement");
        setRequestType(RequestType.POST);
    }

    public String order_good_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("order_good_id", order_good_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        // Unlike the list requests, the reply is parsed as one JSON object straight into
        // GetStageSupplementResponse, so its keys must match that class's properties rather than a
        // bean list.
        GetStageSupplementResponse res = JSON.parseObject(data, GetStageSupplementResponse.class);
        return res;
    }
}
