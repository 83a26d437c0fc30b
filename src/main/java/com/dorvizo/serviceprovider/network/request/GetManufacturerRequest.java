/*
 * Fetches manufacturer entries through the getManufacturer POST call and returns them as
 * GetManufacturerBean items inside a GetManufacturerResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GetManufacturerBean;
import com.dorvizo.serviceprovider.network.response.GetManufacturerResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 生产厂家
 */

public class GetManufacturerRequest extends JavaCommonRequest {
    public GetManufacturerRequest() {
        this.setMethodName("getManufacturer");
        this.setRequestType(RequestType.POST);
    }

    /**
     * The reply is parsed as a top-level JSON array, and the resulting list is attached with
     * setItemList to a newly built response.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetManufacturerResponse getManufacturerResponse = new GetManufacturerResponse();
        getManufacturerResponse.setItemList(JSON.parseArray(jsonString, GetManufacturerBean.class));
        return getManufacturerResponse;
    }

    public String uid;//用户ID
    public String sessionid;//用户SessionID
    public String flag;

    /**
     * Adds nothing to the map and returns it as received, so the call carries no parameters of its
     * own.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        return inuptMap;
    }
}
