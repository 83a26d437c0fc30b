/*
 * Calls the banner method by POST with an empty parameter set. It wraps the reply, a JSON array of
 * BannerBean items, in a BannerResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.BannerBean;
import com.dorvizo.serviceprovider.network.response.BannerResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BannerpostRequest extends JavaCommonRequest {

    public BannerpostRequest(){
        setMethodName("banner");
        setRequestType(RequestType.POST);
    }
    @Override
    public JavaCommonResponse getOutputResponse(String s) {

        // The reply is a top-level array, so it is parsed with parseArray and the list is stored
        // through setItemList.
        BannerResponse response=new BannerResponse();
        response.setItemList(JSON.parseArray(s,BannerBean.class));
        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Passes the map back unchanged; no request fields exist.
        return map;
    }
}
