/*
 * Describes the incomeAndOutgoing POST call for a month and a type, sent with uid and sessionid.
 * Unlike the list requests, the reply is parsed as one JSON object straight into an
 * IncomeAndOutgoingResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.response.IncomeAndOutgoingResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class IncomeAndOutgoingRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String month;
    public String type;

    public IncomeAndOutgoingRequest() {
        setMethodName("incomeAndOutgoing");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("sessionid", sessionid);
        // month and type are passed as plain strings, and no format is checked here.
        baseParamsMap.put("month", month);
        baseParamsMap.put("type", type);

        return baseParamsMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        // parseObject binds the reply's JSON keys onto IncomeAndOutgoingResponse's properties by
        // name.
        IncomeAndOutgoingResponse response = JSON.parseObject(responseString, IncomeAndOutgoingResponse.class);

        return response;
    }
}
