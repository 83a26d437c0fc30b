/*
 * Gets the service companies for an order by POST to "ServiceCompanyListByOrder", a method name
 * that starts with a capital letter. The JSON array in the reply becomes the item list of a
 * GetServiceCompanyListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ServiceCompanyListBean;
import com.dorvizo.serviceprovider.network.response.GetServiceCompanyListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：二级厂商
 */

public class ServiceCompanyListByOrderListRequest extends JavaCommonRequest {
    public ServiceCompanyListByOrderListRequest() {
        setMethodName("ServiceCompanyListByOrder");
        setRequestType(RequestType.POST);
    }
   /**
    * The order id is the only parameter, and it is sent under the key "order_id".
    */
   public String order_id;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // The key is put even when the order id is null.
        hashMap.put("order_id",order_id);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        GetServiceCompanyListResponse response = new GetServiceCompanyListResponse();
        // Each array element becomes a ServiceCompanyListBean, and an empty array gives an empty
        // list.
        response.setItemList(JSON.parseArray(json, ServiceCompanyListBean.class));
        return response;
    }
}
