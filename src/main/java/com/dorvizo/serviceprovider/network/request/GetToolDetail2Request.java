/*
 * Fetches the detail of a package by id through getPackageDetail and parses the reply into
 * GetToolDetailBean items. It reuses the response type of the tool-detail request.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GetToolDetailBean;
import com.dorvizo.serviceprovider.network.response.GetToolDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import com.alibaba.fastjson.JSONException;

public class GetToolDetail2Request extends JavaCommonRequest {

    public GetToolDetail2Request() {
        setMethodName("getPackageDetail");
        setRequestType(RequestType.POST);
    }

    public String id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("id", id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) throws JSONException {
        GetToolDetailResponse response = new GetToolDetailResponse();
        response.setItemList(JSON.parseArray(data, GetToolDetailBean.class));
        return response;
    }
}
