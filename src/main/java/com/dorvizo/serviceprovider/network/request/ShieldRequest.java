/*
 * Sets a shield status for one manufacturer for a user by POST to "shield". The single JSON object
 * in the reply is parsed into a UserLoginResponse, the same class that the login reply uses.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：设置是否屏蔽相同厂商
 */

public class ShieldRequest extends JavaCommonRequest {
    public ShieldRequest() {
        setMethodName("shield");
        setRequestType(RequestType.POST);
    }
   public String uid;
   public String manufacturer_id;
   /**
    * status is a string and is passed on as given, with no check on its value.
    */
   public String status;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // All three keys are always put, even when a field is null.
        hashMap.put("uid",uid);
        hashMap.put("manufacturer_id",manufacturer_id);
        hashMap.put("status",status);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        // parseObject maps the reply object's fields onto UserLoginResponse, and fields the class
        // does not declare are left out.
        UserLoginResponse response =  JSON.parseObject(json,UserLoginResponse.class);
        return response ;
    }
}
