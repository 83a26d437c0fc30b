/*
 * Submits a scrap request by POST to "productScrapV2" with an order good id, user and session ids,
 * a stage id and a list of ScrapsertBean entries. The reply is parsed as one JSON object into
 * PreciousConsumablePlaceOrderResponse, the same response class used by the place-order,
 * replenishment and return-visit requests.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ScrapsertBean;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：报废申请
 */

public class ProductScrapRequest extends JavaCommonRequest {
    public ProductScrapRequest() {
        setMethodName("productScrapV2");
        setRequestType(RequestType.POST);
    }
   /**
    * Here the field name and the map key are the same, "order_good_id".
    */
   public String order_good_id;
   public String uid;
   public String sessionid;
   public String stage_id;
   public ArrayList<ScrapsertBean> scrapinfo;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        hashMap.put("order_good_id",order_good_id);
        hashMap.put("uid",uid);
        hashMap.put("sessionid",sessionid);
        hashMap.put("stage_id",stage_id);
        // The scrap entries go into the map as the list object, and a null list is put as null.
        hashMap.put("scrapinfo",scrapinfo);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        PreciousConsumablePlaceOrderResponse response = JSON.parseObject(json, PreciousConsumablePlaceOrderResponse.class);
        return response;
    }
}
