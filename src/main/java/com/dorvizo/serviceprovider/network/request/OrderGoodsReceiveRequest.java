/*
 * Describes the orderGoodsReceive POST call for one order good, which sends uid, order_good_id and
 * a logistics value. The JSON object reply is parsed into a PreciousConsumablePlaceOrderResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderGoodsReceiveRequest extends JavaCommonRequest {
    public String uid;
    public String order_good_id;
    /**
     * logistics is sent as a plain string under the key logistics.
     */
    public String logistics;

    public OrderGoodsReceiveRequest() {
        setMethodName("orderGoodsReceive");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        PreciousConsumablePlaceOrderResponse response = JSON.parseObject(responseString, PreciousConsumablePlaceOrderResponse.class);
        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        // Keys match the field names. This call works on an order_good_id, while
        // OrderReceiveRequest sends the same logistics key with an order_id.
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("order_good_id", order_good_id);
        baseParamsMap.put("logistics", logistics);

        return baseParamsMap;
    }
}
