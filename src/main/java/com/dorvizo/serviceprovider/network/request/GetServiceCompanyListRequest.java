/*
 * Lists the service companies for a product line, posting product_line_id and parsing the reply
 * into ServiceCompanyListBean items held in a GetServiceCompanyListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ServiceCompanyListBean;
import com.dorvizo.serviceprovider.network.response.GetServiceCompanyListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetServiceCompanyListRequest extends JavaCommonRequest {
    public GetServiceCompanyListRequest() {
        setMethodName("getServiceCompanyList");
        setRequestType(RequestType.POST);
    }

    public String brand_id;
    public String product_line_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // A single parameter is sent: product_line_id, under a key of the same name.
        map.put("product_line_id", product_line_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        GetServiceCompanyListResponse res = new GetServiceCompanyListResponse();
        // Malformed JSON makes fastjson throw JSONException out of this method.
        res.setItemList(JSON.parseArray(data, ServiceCompanyListBean.class));
        return res;
    }
}
