/*
 * Builds the POST call named changePassword from four fields and reads the reply as a
 * UserLoginResponse. The setters have to run before the request is sent, because getInputMap
 * copies whatever the fields hold at that moment, nulls included.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 修改密码：原密码 password，新密码 newpassword
 */
public class ChangePasswordRequest extends JavaCommonRequest {

    private String uid;//用户ID
    private String sessionid;//用户SessionID
    private String password;//原密码
    private String newpassword;//新密码

    public ChangePasswordRequest() {
        setMethodName("changePassword");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Adds the four values to the map passed in and hands back that same map, so any entries
        // the caller already put there stay alongside them.
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("password", password);
        map.put("newpassword", newpassword);
        return map;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {
        return JSON.parseObject(resultJson, UserLoginResponse.class);
    }
}
