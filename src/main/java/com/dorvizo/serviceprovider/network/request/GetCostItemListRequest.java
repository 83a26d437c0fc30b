/*
 * Loads cost items for a single id through the getCostItemList POST call and returns them as
 * GetCostItemListBean entries inside a GetCostItemListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GetCostItemListBean;
import com.dorvizo.serviceprovider.network.response.GetCostItemListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetCostItemListRequest extends JavaCommonRequest {
    public GetCostItemListRequest() {
        this.setMethodName("getCostItemList");
        this.setRequestType(RequestType.POST);
    }

    /**
     * Each call creates its own response object and list, so the results of two requests are never
     * merged. The reply must be a JSON array at top level.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String jsonString) {
        GetCostItemListResponse getCostItemListResponse = new GetCostItemListResponse();
        getCostItemListResponse.setItemList(JSON.parseArray(jsonString, GetCostItemListBean.class));
        return getCostItemListResponse;
    }

    public String id;

    /**
     * The id field is the only value placed in the map.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inuptMap) {
        inuptMap.put("id", id);
        return inuptMap;
    }
}
