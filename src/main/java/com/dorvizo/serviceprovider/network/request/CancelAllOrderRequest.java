/*
 * Cancels an order by POST to cancelAllOrder. It sends the session pair, order_id, a cancel_reason
 * and free text in cont, then parses the reply as a UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class CancelAllOrderRequest extends JavaCommonRequest {

    /**
     * uid : Java字符串
     * sessionid : Java字符串
     * order_id : Java字符串
     * cancel_reason : Java字符串
     * cont : Java字符串
     */

    public String uid;
    public String sessionid;
    public String order_id;
    public String cancel_reason;
    public String cont;

    public CancelAllOrderRequest() {
        setMethodName("cancelAllOrder");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // All five fields are copied under keys equal to their names. Any that remain unset become
        // null values in the map rather than being left out.
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_id", order_id);
        map.put("cancel_reason", cancel_reason);
        map.put("cont", cont);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // The reply reuses UserLoginResponse, so only properties that class declares are read from
        // the JSON.
        return JSON.parseObject(s, UserLoginResponse.class);
    }
}
