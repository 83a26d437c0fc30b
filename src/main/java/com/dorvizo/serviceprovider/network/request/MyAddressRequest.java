/*
 * Describes the myAddress POST call, which sends uid and sessionid. The JSON object reply is
 * parsed directly into a MyAddressResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.MyAddressResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MyAddressRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;

    public MyAddressRequest() {
        setMethodName("myAddress");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // The whole reply is treated as one object, not as an array of addresses.
        MyAddressResponse response = JSON.parseObject(responseString, MyAddressResponse.class);
        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        // Both values are written into the caller's map, which is then returned.
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("sessionid", sessionid);
        return baseParamsMap;
    }
}
