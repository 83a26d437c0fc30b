/*
 * Loads the product lines for a brand and a type, posting brand_id and type and parsing the reply
 * into ProductLineListBean items held in a GetProductLineListResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductLineListBean;
import com.dorvizo.serviceprovider.network.response.GetProductLineListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetProductLineListRequest extends JavaCommonRequest {

    public GetProductLineListRequest() {
        setMethodName("getProductLineList");
        setRequestType(RequestType.POST);
    }

    public String brand_id;
    public String service_company_id;
    public String type;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The keys repeat the field names as literal strings, so renaming a field does not change
        // what is sent unless the string here changes too.
        map.put("brand_id", brand_id);
        map.put("type", type);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        GetProductLineListResponse res = new GetProductLineListResponse();
        res.setItemList(JSON.parseArray(data, ProductLineListBean.class));
        return res;
    }
}
