/*
 * Queries the getBrandList POST call with a single name parameter and returns the reply's
 * BrandListBean items inside a GetBrandListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.BrandListBean;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetBrandListRequest extends JavaCommonRequest {
    public GetBrandListRequest() {
        this.setMethodName("getBrandList");
        this.setRequestType(RequestType.POST);
    }

    /**
     * The reply is read as a bare JSON array, not an object wrapping a list. A new response object
     * is built on each call and given the parsed list.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetBrandListResponse getInvoiceResponse = new GetBrandListResponse();
        getInvoiceResponse.setItemList(JSON.parseArray(jsonString, BrandListBean.class));
        return getInvoiceResponse;
    }

    public String name;

    /**
     * Only name is placed in the map. If it is unset, the key is still present with a null value.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("name", name);
        return inuptMap;
    }
}
