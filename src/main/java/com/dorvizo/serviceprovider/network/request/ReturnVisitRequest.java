/*
 * Records a return visit by POST to "returnVisit". The request carries the visit id, the visit
 * time, the text content, an image value and a synchronization flag, all as strings. The single
 * JSON object in the reply is parsed into the shared PreciousConsumablePlaceOrderResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：回访
 */

public class ReturnVisitRequest extends JavaCommonRequest {
    public ReturnVisitRequest() {
        setMethodName("returnVisit");
        setRequestType(RequestType.POST);
    }
   public String id;
   /**
    * The time, the image and the synchronization flag are strings whose format is left to the
    * caller.
    */
   public String return_visit_time;
   public String content;
   public String img;
   public String synchronization;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // No field is optional, and every key is put even when its value is null.
        hashMap.put("id",id);
        hashMap.put("return_visit_time",return_visit_time);
        hashMap.put("content",content);
        hashMap.put("img",img);
        hashMap.put("synchronization",synchronization);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        PreciousConsumablePlaceOrderResponse response = JSON.parseObject(json, PreciousConsumablePlaceOrderResponse.class);
        return response;
    }
}
