/*
 * Places an order by POST to "preciousConsumablePlaceOrder". The request carries user and session
 * ids, an order type, hospital, department and doctor ids, and a list of OrderinfoBean lines, plus
 * notes and a draft id when these are given. The base class fills the parameters through
 * getInputMap and parses the single JSON object in the reply with getOutputResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.OrderinfoBean;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：贵重消耗品下单
 */

public class PreciousConsumablePlaceOrderRequest extends JavaCommonRequest {
    public PreciousConsumablePlaceOrderRequest() {
        setMethodName("preciousConsumablePlaceOrder");
        setRequestType(RequestType.POST);
    }
   public String uid;
   public String sessionid;
   public String type;
   public String hospital_id;
   public String department_id;
   public String doctor_id;
   /**
    * notes and draft_id are optional and are sent only when they are non-empty; every other field
    * is sent always.
    */
   public String notes;
   public String draft_id;
   public ArrayList<OrderinfoBean> orderinfo;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        hashMap.put("uid",uid);
        hashMap.put("sessionid",sessionid);
        hashMap.put("type",type);

        hashMap.put("hospital_id",hospital_id);
        hashMap.put("department_id",department_id);

        hashMap.put("doctor_id",doctor_id);

        // The order lines go into the map as the list object itself, not as a string.
        hashMap.put("orderinfo",orderinfo);
        // TextUtils.isEmpty is true for both null and "", so the "notes" key is left out in either
        // case; for example, notes="" adds no key, while notes="urgent" adds "notes"="urgent".
        if(!TextUtils.isEmpty(notes)){
            hashMap.put("notes",notes);
        }
        // draft_id follows the same rule: the key is present only for a non-empty value.
        if(!TextUtils.isEmpty(draft_id)){
            hashMap.put("draft_id",draft_id);
        }
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        PreciousConsumablePlaceOrderResponse response = JSON.parseObject(json,PreciousConsumablePlaceOrderResponse.class);
        return response;
    }
}
