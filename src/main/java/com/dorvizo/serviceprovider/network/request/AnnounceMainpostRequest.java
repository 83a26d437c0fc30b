/*
 * Calls announceMain by POST with no parameters of its own. It wraps the reply, a JSON array of
 * AnnounceMainBean items, in an AnnounceMainResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.AnnounceMainBean;
import com.dorvizo.serviceprovider.network.response.AnnounceMainResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AnnounceMainpostRequest extends JavaCommonRequest {

    public AnnounceMainpostRequest(){
        setMethodName("announceMain");
        setRequestType(RequestType.POST);
    }
    @Override
    public JavaCommonResponse getOutputResponse(String s) {

        // The reply is a bare JSON array rather than an object. So the response is built by hand
        // here and the parsed list is handed in through setData.
        AnnounceMainResponse response=new AnnounceMainResponse();
        response.setData(JSON.parseArray(s,AnnounceMainBean.class));
        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Adds nothing, so the body holds only what the map already contained.
        return map;
    }
}
