/*
 * Builds the POST call named register from phone, SMS code and password, and parses the reply as a
 * UserLoginResponse, the same reply type the password requests use.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 注册：手机号、短信验证码、密码
 */
public class RegisterRequest extends JavaCommonRequest {

    private String phone;//用户手机号码
    private String smscode;//短信验证码
    private String password;

    public RegisterRequest() {
        setMethodName("register");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The map given in is filled and returned as is; entries go in even when null, so a setter
        // that was never called shows up as a null value rather than a missing key.
        map.put("phone", phone);
        map.put("smscode", smscode);
        map.put("password", password);
        return map;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {
        return JSON.parseObject(resultJson, UserLoginResponse.class);
    }
}
