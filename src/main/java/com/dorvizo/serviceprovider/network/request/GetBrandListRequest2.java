/*
 * Performs the same brand lookup as GetBrandListRequest, but against the getBrandListpc method and
 * with service_company_id sent alongside name. The parsed BrandListBean array lands in a
 * GetBrandListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.BrandListBean;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetBrandListRequest2 extends JavaCommonRequest {
    public GetBrandListRequest2() {
        this.setMethodName("getBrandListpc");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetBrandListResponse getInvoiceResponse = new GetBrandListResponse();
        getInvoiceResponse.setItemList(JSON.parseArray(jsonString, BrandListBean.class));
        return getInvoiceResponse;
    }

    public String service_company_id;
    public String name;

    /**
     * Both keys are written on every call, so a null service_company_id or name still appears in
     * the map as a key with a null value.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("service_company_id", service_company_id);
        inuptMap.put("name", name);
        return inuptMap;
    }
}
