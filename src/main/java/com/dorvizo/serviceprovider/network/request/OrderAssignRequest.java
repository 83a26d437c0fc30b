/*
 * Describes the orderAssign POST call, which sends uid, an order_id and an assign_id. The JSON
 * object reply is parsed into a UserLoginResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderAssignRequest extends JavaCommonRequest {
    /**
     * The three string fields are declared on one line, and each is sent under its own name.
     */
    public String uid, order_id, assign_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("order_id", order_id);
        baseParamsMap.put("assign_id", assign_id);

        return baseParamsMap;
    }

    public OrderAssignRequest() {
        setMethodName("orderAssign");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // Reuses UserLoginResponse as the reply type, binding the object's keys onto it by
        // property name.
        UserLoginResponse response = JSON.parseObject(responseString, UserLoginResponse.class);
        return response;
    }
}
