/*
 * Sends a POST to the server method "personalLetterDetail" with a user id, a session id and a
 * letter id. The single JSON object in the reply becomes a PersonalLetterListdetaResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.PersonalLetterListdetaResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PersonalLetterDetailRequest extends JavaCommonRequest {
    public PersonalLetterDetailRequest() {
        setMethodName("personalLetterDetail");
        setRequestType(RequestType.POST);
    }
    public String uid;
    public String sessionid;
    public String id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // All three keys are always present, and a field that was never set is sent as null.
        hashMap.put("uid",uid);
        hashMap.put("sessionid",sessionid);
        hashMap.put("id",id);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {

        // parseObject expects a JSON object here; the list variant of this call parses an array
        // instead.
        PersonalLetterListdetaResponse response = JSON.parseObject(json,PersonalLetterListdetaResponse.class);
        return response;
    }
}
