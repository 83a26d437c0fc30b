/*
 * Marks an order item's stock-up as done by POST to completeStockUp. It sends the session pair,
 * order_good_id and stockup_img, and parses the reply as a PreciousConsumablePlaceOrderResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class CompleteStockUpRequest extends JavaCommonRequest {

    /**
     * uid : Java字符串
     * sessionid : Java字符串
     * order_good_id : Java字符串
     * stockup_img : Java字符串
     */

    public String uid;
    public String sessionid;
    public String order_good_id;
    public String stockup_img;

    public CompleteStockUpRequest() {
        setMethodName("completeStockUp");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // stockup_img is a plain string. This class sends whatever text the caller put there, and
        // does no encoding or upload of its own.
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        map.put("stockup_img", stockup_img);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // The reply reuses PreciousConsumablePlaceOrderResponse, so its JSON object must carry
        // that class's property names to fill it.
        return JSON.parseObject(s, PreciousConsumablePlaceOrderResponse.class);
    }
}
