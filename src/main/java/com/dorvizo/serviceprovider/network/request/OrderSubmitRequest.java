/*
 * Describes the orderSubmit POST call, which places an order for a goods_id delivered to an
 * address_id, sent with uid and sessionid. The JSON object reply is parsed into an
 * OrderSubmitResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.OrderSubmitResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderSubmitRequest extends JavaCommonRequest{

    public String uid;
    public String sessionid;
    public String goods_id;
    public String address_id;

    public OrderSubmitRequest() {
        setMethodName("orderSubmit");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // The reply is bound as one object, with JSON keys matched to OrderSubmitResponse
        // properties by name.
        OrderSubmitResponse response = JSON.parseObject(responseString, OrderSubmitResponse.class);

        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("sessionid", sessionid);
        // goods_id and address_id are strings and are passed through as given.
        baseParamsMap.put("goods_id", goods_id);
        baseParamsMap.put("address_id", address_id);

        return baseParamsMap;
    }
}
