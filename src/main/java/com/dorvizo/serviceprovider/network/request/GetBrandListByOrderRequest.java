/*
 * Looks up brands for one order through the getBrandListByOrder POST call. getOutputResponse packs
 * the reply array of BrandListBean items into a GetBrandListResponse, the same response type the
 * other brand list requests fill.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.BrandListBean;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetBrandListByOrderRequest extends JavaCommonRequest {
    public GetBrandListByOrderRequest() {
        this.setMethodName("getBrandListByOrder");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetBrandListResponse getInvoiceResponse = new GetBrandListResponse();
        getInvoiceResponse.setItemList(JSON.parseArray(jsonString, BrandListBean.class));
        return getInvoiceResponse;
    }

    public String order_id;//sent as order_good_id

    /**
     * The order value is the only parameter sent, with no uid or session ID. A null order_id is
     * still put into the map as a null value.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("order_good_id",order_id);
        return inuptMap;
    }
}
