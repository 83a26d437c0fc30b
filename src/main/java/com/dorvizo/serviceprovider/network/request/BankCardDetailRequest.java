/*
 * Fetches bank card details for a session by POST to bankCardDetail. It sends just uid and
 * sessionid and parses the JSON reply into a BankCardDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.BankCardDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BankCardDetailRequest extends JavaCommonRequest {

    /**
     * uid : Java字符串
     * sessionid : Java字符串
     */

    public String uid;
    public String sessionid;

    public BankCardDetailRequest() {
        setMethodName("bankCardDetail");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Both values are sent exactly as set. A null uid or sessionid still produces a key, with
        // a null value.
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // Parses the reply object into BankCardDetailResponse by property name.
        return JSON.parseObject(s, BankCardDetailResponse.class);
    }
}
