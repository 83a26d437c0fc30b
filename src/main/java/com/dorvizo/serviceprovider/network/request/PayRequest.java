/*
 * Builds a PUT request that carries a payment type, a type and a trade number, and parses the JSON
 * reply into one PayResponse. The base class gets the parameters from getInputMap and the result
 * from getOutputResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.PayResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PayRequest extends JavaCommonRequest {
    public PayRequest() {
        setRequestType(RequestType.PUT);
    }

    public String paytype;
    public String type;
    public String trade_no;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // The keys match the field names exactly, and all three are put even when their value is
        // null.
        hashMap.put("paytype",paytype);
        hashMap.put("type",type);
        hashMap.put("trade_no",trade_no);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        // The reply is read as one JSON object and mapped field by field onto PayResponse.
        PayResponse response = JSON.parseObject(json,PayResponse.class);
        return response;
        }
}
