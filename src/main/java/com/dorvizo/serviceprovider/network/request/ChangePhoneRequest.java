/*
 * Changes an account's telephone through changeTelephone by POST, sending uid, sessionid, the new
 * telephone and an SMS code. The reply is parsed as a UserLoginResponse. The fields are private,
 * so callers fill them through the setters before getInputMap reads them.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePhoneRequest extends JavaCommonRequest {

    /**
     * Stays null until setSmscode is called; it is then sent unchanged.
     */
    private String smscode;
    private String uid;
    private String telephone;
    private String sessionid;


    public ChangePhoneRequest(){

        setMethodName("changeTelephone");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {

        // The put order differs from the field order, which is harmless because HashMap keeps no
        // order. No value is checked for length, digits or null before it is stored.
        hashMap.put("uid", uid);
        hashMap.put("telephone", telephone);
        hashMap.put("sessionid", sessionid);
        hashMap.put("smscode", smscode);
        return hashMap;
    }

    /**
     * The getters and setters only read and write the matching private fields.
     */
    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String s) {
        // Parses the reply object into UserLoginResponse by property name.
        return JSON.parseObject(s,UserLoginResponse.class);
    }
}
