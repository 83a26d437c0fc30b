/*
 * Builds a POST request that sends one order id and turns the reply into a list of
 * AaOrderBrandListBean items. The constructor fixes the method name and POST type on the base
 * class, getInputMap fills the parameters, and getOutputResponse maps the returned JSON text.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.AaOrderBrandListBean;
import com.dorvizo.serviceprovider.network.response.GetOrderBrandListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOrderBrandListRequest extends JavaCommonRequest {

    public GetOrderBrandListRequest(){
        setMethodName("getOrderBrandList");
        setRequestType(RequestType.POST);
    }

    public String order_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("order_id",order_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        GetOrderBrandListResponse res = new GetOrderBrandListResponse();
        // The data must be a JSON array; fastjson throws JSONException on malformed text, and the
        // list is stored with setData rather than setItemList.
        res.setData(JSON.parseArray(data, AaOrderBrandListBean.class));
        return res;
    }
}
