/*
 * Logs in by POST under the method name "login" with phone, password and client_id, parsing the
 * reply into a UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UserLoginRequest extends JavaCommonRequest {

    public String phone;//用户手机号码
    /**
     * Put into the map unchanged; this class applies no hashing.
     */
    public String password;
    public String client_id;


    public UserLoginRequest() {
        setMethodName("login");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String,Object> getInputMap(HashMap<String, Object> map) {
        map.put("phone", phone);
        map.put("password", password);
        map.put("client_id", client_id);
        // A fixed client_phone value of "android" is added on every call, independent of any
        // field.
        map.put("client_phone", "android");
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {
        return JSON.parseObject(resultJson, UserLoginResponse.class);
    }
}
