/*
 * Fetches the detail of one tool by id and parses the reply into GetToolDetailBean items in a
 * GetToolDetailResponse. It differs from the package-detail request only in the operation name set
 * in the constructor.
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

public class GetToolDetailRequest extends JavaCommonRequest {

    public GetToolDetailRequest() {
        setMethodName("getToolDetail");

        setRequestType(RequestType.POST);
    }

    public String id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The id is sent unchanged; a null id still puts an id entry with a null value.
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
