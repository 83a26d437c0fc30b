/*
 * Requests consumables packages for a product line and a service company through the
 * getConsumablesPackageList POST call. The reply text is parsed as an array of
 * ConsumablesPackageListBean and stored in a new GetConsumablesPackageListResponse, so callers
 * read the packages through that response's item list.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ConsumablesPackageListBean;
import com.dorvizo.serviceprovider.network.response.GetConsumablesPackageListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetConsumablesPackageListRequest extends JavaCommonRequest {
    public GetConsumablesPackageListRequest() {
        this.setMethodName("getConsumablesPackageList");
        this.setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetConsumablesPackageListResponse getConsumablesPackageListResponse = new GetConsumablesPackageListResponse();
        getConsumablesPackageListResponse.setItemList(JSON.parseArray(jsonString, ConsumablesPackageListBean.class));
        return getConsumablesPackageListResponse;
    }

    public String product_line_id;
    public String service_company_id;

    /**
     * The two IDs are the entire parameter set; no uid or sessionid is added here. A null ID is
     * kept as a key with a null value.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("product_line_id", product_line_id);
        inuptMap.put("service_company_id", service_company_id);
        return inuptMap;
    }
}
