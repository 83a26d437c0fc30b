/*
 * Describes the orderList POST call, a paged and filtered order listing. status, hospital_id,
 * department_id and type narrow the results, and page selects which page is returned. The JSON
 * array reply becomes OrderListNewBean items in an OrderListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dorvizo.serviceprovider.network.domain.OrderListNewBean;
import com.dorvizo.serviceprovider.network.response.OrderListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderListRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String status;
    public String page;
    public String hospital_id;
    public String department_id;
    public String type;


    public OrderListRequest() {
        setMethodName("orderList");
        setRequestType(RequestType.POST);
    }

    /**
     * JSONException is unchecked in fastjson, so this declaration only documents that parseArray
     * throws when the reply is not a JSON array.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String responseString) throws JSONException {
        OrderListResponse response = new OrderListResponse();
        response.setItemList(JSON.parseArray(responseString, OrderListNewBean.class));
        return response;
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> baseParamsMap) {
        baseParamsMap.put("uid", uid);
        baseParamsMap.put("sessionid", sessionid);
        // Every filter is always put, so an unset filter is sent as a null value rather than left
        // out of the map.
        baseParamsMap.put("status", status);
        baseParamsMap.put("page", page);
        baseParamsMap.put("hospital_id", hospital_id);
        baseParamsMap.put("department_id", department_id);
        baseParamsMap.put("type", type);

        return baseParamsMap;
    }
}
