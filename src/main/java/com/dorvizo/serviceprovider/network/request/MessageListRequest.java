/*
 * Describes the paged messageList POST call, which sends uid and page. A JSON array reply becomes
 * MessageListBean items held by a MessageListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dorvizo.serviceprovider.network.domain.MessageListBean;
import com.dorvizo.serviceprovider.network.response.MessageListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 消息列表
 */

public class MessageListRequest extends JavaCommonRequest {

    public String uid;
    public String page;

    public MessageListRequest() {
        setMethodName("messageList");
        setRequestType(RequestType.POST);
    }

    /**
     * The throws clause names fastjson's JSONException, which is unchecked, so callers are not
     * forced to catch it. parseArray raises it when the reply is not a valid JSON array.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String responseString) throws JSONException {
        MessageListResponse response = new MessageListResponse();
        response.setItemList(JSON.parseArray(responseString, MessageListBean.class));
        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        baseParamsMap.put("uid", uid);
        // page is a string, so the caller formats the page number before it is sent.
        baseParamsMap.put("page", page);

        return baseParamsMap;
    }
}
