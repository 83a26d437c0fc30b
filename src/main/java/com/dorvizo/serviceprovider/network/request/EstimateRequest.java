/*
 * Sends the estimate POST call with ten string parameters: the user's ID and session plus eight
 * order and dispatch values. The reply is read as an AnnounceDetailResponse. The public fields
 * must be set before the framework asks for the parameters, because getInputMap copies whatever
 * they hold at that moment.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class EstimateRequest extends JavaCommonRequest {
    public EstimateRequest() {
        this.setMethodName("estimate");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        return JSON.parseObject(jsonString, AnnounceDetailResponse.class);
    }

    /**
     * Each of these goes out under a key identical to its field name. Renaming a field therefore
     * leaves the wire key unchanged unless the matching put below is edited too.
     */
    public String order_good_id;
    public String consumables;
    public String dispatch_time;
    public String stock;
    public String stock_name;
    public String dispatch;
    public String dispatch_name;
    public String cont;
    public String uid;//用户ID
    public String sessionid;//用户SessionID

    /**
     * All ten values are written, null ones included. The put order has no effect, since a HashMap
     * keeps no order.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("uid", uid);
        inuptMap.put("sessionid", sessionid);
        inuptMap.put("order_good_id", order_good_id);
        inuptMap.put("consumables", consumables);
        inuptMap.put("dispatch_time", dispatch_time);
        inuptMap.put("stock", stock);
        inuptMap.put("stock_name", stock_name);
        inuptMap.put("dispatch", dispatch);
        inuptMap.put("dispatch_name", dispatch_name);
        inuptMap.put("cont", cont);
        return inuptMap;
    }
}
