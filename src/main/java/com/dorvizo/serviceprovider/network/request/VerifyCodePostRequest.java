/*
 * Requests a verification code by POST under "verification" for one phone number, which is held in
 * a private field reached through a getter and setter, and parses the reply as a
 * UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class VerifyCodePostRequest extends JavaCommonRequest {

    private String loginName;//用户手机号码

    public VerifyCodePostRequest() {
        setMethodName("verification");
        setRequestType(RequestType.POST);
    }

    /**
     * The field is named loginName but is sent under the key "phone"; call setLoginName first, or
     * null is sent.
     */
    @Override
    public HashMap<String,Object> getInputMap(HashMap<String, Object> map) {
        map.put("phone", loginName);
        return map;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {

        return  JSON.parseObject(resultJson, UserLoginResponse.class);
    }

    /**
     * Shows only loginName; with it unset, the text reads loginName='null'.
     */
    @Override
    public String toString() {
        return "VerifyCodePostRequest{" +
                "loginName='" + loginName + '\'' +
                '}';
    }
}
