/*
 * Builds a POST call named "activityApply" that sends a user id, session id and activity id, and
 * turns the reply text into an AnnounceDetailResponse through fastjson.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityApplyRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String activity_id;


    public ActivityApplyRequest() {
        this.setMethodName("activityApply");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Fills the map the caller passes in and returns that same map; a field left unset goes in as
     * a null value under its key.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("activity_id", activity_id);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, AnnounceDetailResponse.class);
    }
}
