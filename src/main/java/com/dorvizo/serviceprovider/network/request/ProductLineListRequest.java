/*
 * Gets the product lines for a brand and a service company by POST to "getProductLineList",
 * filtered by a type value. The reply, a JSON array, becomes the item list of a
 * ProductLineListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductLineListBean;
import com.dorvizo.serviceprovider.network.response.ProductLineListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 描述：产品线列表
 */

public class ProductLineListRequest extends JavaCommonRequest {
    public ProductLineListRequest() {
        setMethodName("getProductLineList");
        setRequestType(RequestType.POST);
    }
    /**
     * All three filters are strings and are passed through without any check.
     */
    public String brand_id;
    public String service_company_id;
    public String type;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> hashMap) {
        // Null filters are still put, so the server always receives all three keys.
        hashMap.put("brand_id",brand_id);
        hashMap.put("service_company_id",service_company_id);
        hashMap.put("type",type);
        return hashMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) {
        ProductLineListResponse response = new ProductLineListResponse();
        // fastjson maps each element of the array to a ProductLineListBean; an empty array gives
        // an empty list.
        response.setItemList(JSON.parseArray(json, ProductLineListBean.class));
        return response;
    }
}
