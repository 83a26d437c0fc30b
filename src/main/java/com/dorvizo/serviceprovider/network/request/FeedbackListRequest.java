/*
 * Fetches a feedback list with the feedbackList POST call and wraps the parsed items in a
 * FeedbackListResponse. The parameter map carries uid alone.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.FeedbackListBean;
import com.dorvizo.serviceprovider.network.response.FeedbackListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FeedbackListRequest extends JavaCommonRequest {
    public FeedbackListRequest() {
        this.setMethodName("feedbackList");
        this.setRequestType(RequestType.POST);
    }

    /**
     * The reply text is parsed with parseArray, so it must be a bare JSON array of
     * FeedbackListBean items. The resulting list is stored with setItemList on a freshly built
     * response object.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        FeedbackListResponse feedbackListResponse = new FeedbackListResponse();
        feedbackListResponse.setItemList(JSON.parseArray(jsonString, FeedbackListBean.class));
        return feedbackListResponse;
    }

    public String uid;//用户ID
    public String order_id;//订单ID
    public String cont;
    public String cancel_reason;
    public String sessionid;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("uid", uid);
        return inuptMap;
    }
}
