/*
 * Asks for a withdrawal by POST under "withdraw" with uid, sessionid and an amount, parsing the
 * reply as a UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class WithdrawRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    /**
     * The amount is kept and sent as a String, so no numeric parsing or range check happens here;
     * a value such as "100.50" goes out exactly as written.
     */
    public String money;

    public WithdrawRequest(){
        setMethodName("withdraw");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String,Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        map.put("sessionid", sessionid);
        map.put("money", money);
        return map;
    }


    @Override
    public JavaCommonResponse getOutputResponse(String resultJson) {
        return  JSON.parseObject(resultJson, UserLoginResponse.class);
    }
}
