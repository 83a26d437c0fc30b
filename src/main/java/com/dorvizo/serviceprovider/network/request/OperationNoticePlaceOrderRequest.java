/*
 * Describes the operationNoticePlaceOrder POST call, which sends a plan and a cost for an order
 * and patient, plus a type_id, with uid and sessionid. The JSON object reply is parsed into a
 * PreciousConsumablePlaceOrderResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OperationNoticePlaceOrderRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String plan;
    /**
     * cost is a string, so the caller sets its numeric format and it is passed through unchanged.
     */
    public String cost;
    public String order_id;
    public String patient_id;
    public String type_id;

    public OperationNoticePlaceOrderRequest() {
        setMethodName("operationNoticePlaceOrder");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // The same PreciousConsumablePlaceOrderResponse type is also used by OneLogisticsRequest
        // and OrderGoodsReceiveRequest.
        PreciousConsumablePlaceOrderResponse response = JSON.parseObject(responseString, PreciousConsumablePlaceOrderResponse.class);
        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        // Seven keys are added, one per field, each named exactly as its field.
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("sessionid", sessionid);
        baseParamsMap.put("plan", plan);
        baseParamsMap.put("cost", cost);
        baseParamsMap.put("order_id", order_id);
        baseParamsMap.put("patient_id", patient_id);
        baseParamsMap.put("type_id", type_id);

        return baseParamsMap;
    }
}
