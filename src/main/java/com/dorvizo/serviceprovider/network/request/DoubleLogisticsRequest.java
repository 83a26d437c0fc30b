/*
 * Submits recycled products for one order item by POST to doubleLogistics. It sends the session
 * pair, order_good_id and a list of RecycleproductinfoBean entries, and parses the reply as a
 * PreciousConsumablePlaceOrderResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.RecycleproductinfoBean;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DoubleLogisticsRequest extends JavaCommonRequest {

    /**
     * uid : Java字符串
     * sessionid : Java字符串
     * order_good_id : Java字符串
     * recycle_product_info : [{"recycle_product_id":"homes","num":"dd"}]
     */

    public String uid;
    public String sessionid;
    public String order_good_id;
    /**
     * The only non-string field here. Per the field comment, each entry carries a
     * recycle_product_id and a num.
     */
    public ArrayList<RecycleproductinfoBean> recycle_product_info;

    public DoubleLogisticsRequest() {
        setMethodName("doubleLogistics");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        // The list object itself goes into the map, not a JSON string, so it reaches the map as a
        // list object. A null list is stored as a null value.
        map.put("recycle_product_info", recycle_product_info);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // The reply reuses PreciousConsumablePlaceOrderResponse and is filled by matching JSON
        // property names.
        return JSON.parseObject(s, PreciousConsumablePlaceOrderResponse.class);
    }


}
