/*
 * Gets one page of return visits for a user by POST to "returnVisitList", filtered by a type
 * value. The JSON array in the reply becomes the item list of a ReturnVisitListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dorvizo.serviceprovider.network.domain.ReturnVisitListBean;
import com.dorvizo.serviceprovider.network.response.ReturnVisitListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：回访列表
 */

public class ReturnVisitListRequest extends JavaCommonRequest {
    public ReturnVisitListRequest() {
        setMethodName("returnVisitList");
        setRequestType(RequestType.POST);
    }
    public String uid;
    public String type;
    /**
     * type and page are strings and are passed through without checks.
     */
    public String page;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // All three keys are always present, and unset fields are sent as null.
        hashMap.put("uid",uid);
        hashMap.put("type",type);
        hashMap.put("page",page);
        return hashMap;
    }

    /**
     * JSONException is unchecked, so it is declared only as a note; a reply that is not an array
     * makes parseArray fail and the error passes out.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        ReturnVisitListResponse response = new ReturnVisitListResponse();
        // Each element is mapped to a ReturnVisitListBean.
        response.setItemList(JSON.parseArray(json, ReturnVisitListBean.class));
        return response;
    }
}
