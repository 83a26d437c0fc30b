/*
 * Sends the "addActivityComment" POST call with a user id, session id, activity id and comment
 * text, and parses the reply into an AnnounceDetailResponse with fastjson.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddActivityCommentRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String activity_id;
    public String content;


    public AddActivityCommentRequest() {
        this.setMethodName("addActivityComment");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Copies all four fields into the given map under keys matching their names; the content text
     * goes as is, with no trimming or length check here.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("activity_id", activity_id);
        map.put("content", content);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseData) {
        return JSON.parseObject(responseData, AnnounceDetailResponse.class);
    }
}
