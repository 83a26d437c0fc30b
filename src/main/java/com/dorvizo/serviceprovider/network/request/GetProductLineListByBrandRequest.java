/*
 * Asks for the product lines of a brand from a given manufacturer, posting manufacturer_id and
 * brand_id and parsing the reply into GetProductLineListByBrandBean items. Unlike the order-based
 * requests, the parsed list goes into setItemList on GetProductLineListByBrandResponse.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.GetProductLineListByBrandBean;
import com.dorvizo.serviceprovider.network.response.GetProductLineListByBrandResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetProductLineListByBrandRequest extends JavaCommonRequest {

    public GetProductLineListByBrandRequest() {
        setMethodName("getProductLineListByBrand");
        setRequestType(RequestType.POST);
    }
    public String manufacturer_id;
    public String brand_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("manufacturer_id", manufacturer_id);
        map.put("brand_id", brand_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        GetProductLineListByBrandResponse res = new GetProductLineListByBrandResponse();
        // The data string is expected to be a JSON array of objects whose keys match the bean's
        // properties.
        res.setItemList(JSON.parseArray(data, GetProductLineListByBrandBean.class));
        return res;
    }
}
