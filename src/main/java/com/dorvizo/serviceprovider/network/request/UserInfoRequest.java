/*
 * Loads the user's profile by POST ("userInfo") with uid and sessionid, parsing the reply into the
 * same UserLoginResponse type that the login request uses.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UserInfoRequest extends JavaCommonRequest {

    public String uid;
    public String  sessionid;

    public UserInfoRequest() {
        setMethodName("userInfo");
        setRequestType(RequestType.POST);

    }

    /**
     * Only the two session fields are sent; both are read at call time, and unset ones go in as
     * null values.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {

        return JSON.parseObject(resultJson, UserLoginResponse.class);

    }
}
