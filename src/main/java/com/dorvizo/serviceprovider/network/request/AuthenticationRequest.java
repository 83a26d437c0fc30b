/*
 * Sends a service company's authentication details to the authentication method by POST: uid,
 * sessionid and six descriptive string fields. The reply is parsed as a UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AuthenticationRequest extends JavaCommonRequest {
    /**
     * The constructor sits before the field declarations, but that order has no effect. The fields
     * are still null when it runs, and the caller sets them afterwards.
     */
    public AuthenticationRequest() {
        setMethodName("authentication");
        setRequestType(RequestType.POST);
    }
    public String uid;
    public String sessionid;
    public String service_company;
    public String start_time;
    public String business_license;
    public String insurance;
    public String staff_num;
    public String service_scope;


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // Keys mirror the field names one to one. start_time and staff_num are sent as the strings
        // the caller set, with no number or date parsing or format check here.
        hashMap.put("uid",uid);
        hashMap.put("sessionid",sessionid);
        hashMap.put("service_company",service_company);
        hashMap.put("start_time",start_time);
        hashMap.put("business_license",business_license);
        hashMap.put("insurance",insurance);
        hashMap.put("staff_num",staff_num);
        hashMap.put("service_scope",service_scope);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {

        // The reply reuses UserLoginResponse, so only JSON properties matching that class's
        // properties get filled.
        return JSON.parseObject(s,UserLoginResponse.class);
    }
}
