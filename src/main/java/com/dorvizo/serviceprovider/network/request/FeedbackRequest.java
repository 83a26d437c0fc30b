/*
 * Submits the text in cont through the feedback POST call, together with uid and sessionid, and
 * maps the reply onto a UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FeedbackRequest extends JavaCommonRequest {
    public FeedbackRequest() {
        this.setMethodName("feedback");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        return JSON.parseObject(jsonString, UserLoginResponse.class);
    }
    public String uid;//用户ID
    public String sessionid;//用户SessionID
    public String cont;
    /**
     * Writes uid, sessionid and cont into the given map on every call, even when they are null,
     * and returns that same map.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("uid", uid);
        inuptMap.put("sessionid", sessionid);
        inuptMap.put("cont", cont);
        return inuptMap;
    }
}
