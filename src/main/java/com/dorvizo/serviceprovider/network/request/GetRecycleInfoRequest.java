/*
 * Retrieves recycle information for one order item and parses the reply into ProductListBean items
 * in a ProductListResponse, the same response type the stock-up product lists use.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetRecycleInfoRequest extends JavaCommonRequest {
    public GetRecycleInfoRequest() {
        setMethodName("getRecycleInfo");
        setRequestType(RequestType.POST);
    }

    public String order_goods_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The value of field order_goods_id is sent under the key order_good_id; the key string,
        // not the field name, is what the server receives.
        map.put("order_good_id", order_goods_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        ProductListResponse res = new ProductListResponse();
        res.setItemList(JSON.parseArray(data, ProductListBean.class));
        return res;
    }
}
