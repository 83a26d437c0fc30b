/*
 * Describes the orderReceive POST call, which sends uid, order_id and a logistics value. The JSON
 * object reply is parsed into a UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderReceiveRequest extends JavaCommonRequest {
    /**
     * The three string fields are declared together, and each is sent under a key equal to its
     * name.
     */
    public String uid, order_id, logistics;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("order_id", order_id);
        baseParamsMap.put("logistics", logistics);

        return baseParamsMap;
    }

    public OrderReceiveRequest() {
        setMethodName("orderReceive");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // UserLoginResponse is reused as the reply type, and keys are bound onto it by property
        // name.
        UserLoginResponse response = JSON.parseObject(responseString, UserLoginResponse.class);
        return response;
    }
}
