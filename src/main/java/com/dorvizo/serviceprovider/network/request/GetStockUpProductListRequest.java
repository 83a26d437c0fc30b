/*
 * Lists the products to stock up for one order item, posting order_good_id and parsing the reply
 * into ProductListBean items. It takes no keyword and shares the response type of the
 * getProductList request.
 */
package com.dorvizo.serviceprovider.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetStockUpProductListRequest extends JavaCommonRequest {
    public GetStockUpProductListRequest(){
        setMethodName("getStockUpProductList");
        setRequestType(RequestType.POST);
    }

    public String order_goods_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("order_good_id",order_goods_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        ProductListResponse response = new ProductListResponse();
        // fastjson fills each ProductListBean from the matching object in the JSON array.
        response.setItemList(JSON.parseArray(data,ProductListBean.class));
        return response;
    }
}
