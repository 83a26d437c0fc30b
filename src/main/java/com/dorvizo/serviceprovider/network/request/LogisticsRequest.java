/*
 * Describes the logistics POST call for one order_good_id. A JSON array reply is turned into
 * LogisticsBean items held by a LogisticsResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.LogisticsBean;
import com.dorvizo.serviceprovider.network.response.LogisticsResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LogisticsRequest extends JavaCommonRequest {
    public String order_good_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {

        // Only order_good_id is added, and every other entry comes from the base map as passed in.
        baseParamsMap.put("order_good_id", order_good_id);

        return baseParamsMap;
    }

    public LogisticsRequest() {
        setMethodName("logistics");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String responseString) {
        LogisticsResponse response = new LogisticsResponse();
        // The parsed list is stored with setData, rather than with setItemList as the other list
        // responses in this package are.
        response.setData(JSON.parseArray(responseString, LogisticsBean.class));

        return response;
    }
}
