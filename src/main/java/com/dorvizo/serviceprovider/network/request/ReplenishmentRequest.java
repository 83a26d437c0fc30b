/*
 * Sends a replenishment for an order good by POST to "replenishment". The request carries user and
 * session ids, the staff member who adds the goods, an amount-to-pay value, a staff count value
 * and a list of ProductinfoBuBean product lines. The single JSON object in the reply is parsed
 * into PreciousConsumablePlaceOrderResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBuBean;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：补单
 */

public class ReplenishmentRequest extends JavaCommonRequest {
    public ReplenishmentRequest() {
        setMethodName("replenishment");
        setRequestType(RequestType.POST);
    }

    public String uid;
    public String sessionid;
    public String order_good_id;
    public String add_goods_staff_id;
    /**
     * need_pay is a string, so the caller formats the amount and no number is checked here.
     */
    public String need_pay;
    public ArrayList<ProductinfoBuBean> order_product_info;
    public String staff_cont;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // Unlike the place-order request, no field is optional here, and every key is put even
        // when its value is null.
        hashMap.put("uid",uid);
        hashMap.put("sessionid",sessionid);
        hashMap.put("order_good_id",order_good_id);
        hashMap.put("add_goods_staff_id",add_goods_staff_id);
        hashMap.put("need_pay",need_pay);
        // The product lines are put as the list object itself, not as a string.
        hashMap.put("order_product_info",order_product_info);
        hashMap.put("staff_cont",staff_cont);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        PreciousConsumablePlaceOrderResponse response = JSON.parseObject(json, PreciousConsumablePlaceOrderResponse.class);
        return response;
    }
}
