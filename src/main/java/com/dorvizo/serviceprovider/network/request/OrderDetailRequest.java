/*
 * Describes the orderDetail POST call, which fetches one order by order_id for a uid. The JSON
 * object reply is parsed into an OrderDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderDetailRequest extends JavaCommonRequest {
    public String order_id;
    public String uid;

    public OrderDetailRequest() {
        setMethodName("orderDetail");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // The whole reply is bound as one object, so a JSON array reply does not fit this parse.
        OrderDetailResponse response = JSON.parseObject(responseString, OrderDetailResponse.class);

        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        // Only order_id and uid join the base map, and no sessionid is added here.
        baseParamsMap.put("order_id", order_id);
        baseParamsMap.put("uid", uid);

        return baseParamsMap;
    }
}
