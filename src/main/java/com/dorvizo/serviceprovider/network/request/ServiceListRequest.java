/*
 * Gets the service list for a user and an order by POST to "getServiceList". The JSON array in the
 * reply becomes the item list of a ServiceListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ServiceListBean;
import com.dorvizo.serviceprovider.network.response.ServiceListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：一级厂商
 */

public class ServiceListRequest extends JavaCommonRequest {
    public ServiceListRequest() {
        setMethodName("getServiceList");
        setRequestType(RequestType.POST);
    }
    public String uid;
    /**
     * The order id is the same kind of value that ServiceCompanyListByOrderListRequest sends under
     * the same key.
     */
    public String order_id;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // Both keys are always put, and null values included.
        hashMap.put("uid",uid);
        hashMap.put("order_id",order_id);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        ServiceListResponse response = new ServiceListResponse();
        // Each element is mapped to a ServiceListBean by fastjson.
        response.setItemList(JSON.parseArray(json, ServiceListBean.class));
        return response;
    }
}
