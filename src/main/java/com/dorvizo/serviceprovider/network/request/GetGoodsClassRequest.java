/*
 * Fetches goods classes with the getGoodsClass POST call, which adds no parameters of its own.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GetGoodsClassBean;
import com.dorvizo.serviceprovider.network.response.GetGoodsClassResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetGoodsClassRequest extends JavaCommonRequest {
    public GetGoodsClassRequest() {
        this.setMethodName("getGoodsClass");
        this.setRequestType(RequestType.POST);
    }

    /**
     * The parsed GetGoodsClassBean array is stored through setData, not setItemList as in most
     * requests here, so callers read it from that property.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetGoodsClassResponse getGoodsClassResponse = new GetGoodsClassResponse();
        getGoodsClassResponse.setData(JSON.parseArray(jsonString, GetGoodsClassBean.class));
        return getGoodsClassResponse;
    }


    /**
     * Returns the incoming map untouched, so whatever it already holds is all that gets sent.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        return inuptMap;
    }
}
