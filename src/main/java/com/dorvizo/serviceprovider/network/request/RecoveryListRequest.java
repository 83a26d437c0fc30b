/*
 * Gets one page of recovery records for a user by POST to "recoveryList". The JSON array reply
 * becomes the item list of a RecoveryListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.RecoveryListBean;
import com.dorvizo.serviceprovider.network.response.RecoveryListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：回收列表
 */

public class RecoveryListRequest extends JavaCommonRequest {
    public RecoveryListRequest() {
        setMethodName("recoveryList");
        setRequestType(RequestType.POST);
    }
    public String uid;
    /**
     * The page number is a string and is passed on unchanged.
     */
    public String page;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // Both keys are always put, even when their value is null.
        hashMap.put("uid",uid);
        hashMap.put("page",page);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        RecoveryListResponse response = new RecoveryListResponse();
        // Each array element becomes a RecoveryListBean.
        response.setItemList(JSON.parseArray(json, RecoveryListBean.class));
        return response;
    }
}
