/*
 * Builds a POST call named "activityDetail" carrying a user id and an activity id, and maps the
 * JSON reply onto ActivityDetailResponse with fastjson.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.ActivityDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityDetailRequest extends JavaCommonRequest {
    public String uid;
    public String activity_id;


    public ActivityDetailRequest() {
        this.setMethodName("activityDetail");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Puts both fields into the given map under their wire keys and hands back that same map, so
     * any entries already in it stay.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("activity_id", activity_id);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, ActivityDetailResponse.class);
    }
}
