/*
 * Reports that disinfection of an order item is complete, by POST to disinfectComplete. It sends
 * uid, sessionid, order_good_id and invalid_time, and parses the reply as a UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DisinfectCompleteRequest extends JavaCommonRequest {

    /**
     * uid : Java字符串
     * sessionid : Java字符串
     * order_good_id : Java字符串
     * invalid_time : Java字符串
     */

    public String uid;
    public String sessionid;
    public String order_good_id;
    public String invalid_time;
    public String cont;

    public DisinfectCompleteRequest() {
        setMethodName("disinfectComplete");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Exactly these four keys make up the body. invalid_time is passed as the caller's string,
        // with no date parsing or format check here.
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("order_good_id", order_good_id);
        map.put("invalid_time", invalid_time);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // Parses the reply object into UserLoginResponse by property name.
        return JSON.parseObject(s, UserLoginResponse.class);
    }
}
