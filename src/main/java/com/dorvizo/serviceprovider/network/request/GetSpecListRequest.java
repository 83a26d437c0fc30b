/*
 * Requests the spec list of one product by product_id and parses the reply into GuiBean items held
 * in a GetSpecListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GuiBean;
import com.dorvizo.serviceprovider.network.response.GetSpecListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetSpecListRequest extends JavaCommonRequest {

    public GetSpecListRequest() {
        setMethodName("getSpecList");
        setRequestType(RequestType.POST);
    }

    public String product_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The map passed in is filled and returned, so any entries already in it are kept
        // alongside product_id.
        map.put("product_id", product_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        GetSpecListResponse res = new GetSpecListResponse();
        res.setItemList(JSON.parseArray(data, GuiBean.class));
        return res;
    }

}
