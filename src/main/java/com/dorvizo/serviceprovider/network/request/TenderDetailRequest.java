/*
 * Builds the POST request named "tenderDetail", sending uid, sessionid and a record id, and parses
 * the reply into a TenderDetailResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.TenderDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class TenderDetailRequest extends JavaCommonRequest {

    public String uid;//用户id
    public String  sessionid;
    public String  id;

    public TenderDetailRequest() {
        setMethodName("tenderDetail");
        setRequestType(RequestType.POST);
    }

    /**
     * Puts the three fields under keys matching their names into the supplied map and returns that
     * same map; an unset field goes in as a null value.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("id", id);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {

        return JSON.parseObject(resultJson, TenderDetailResponse.class);

    }
}
